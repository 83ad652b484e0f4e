// Stand-in for a Compose UI settings value held in a state (kind 17 of AppHelper).
package settings;

public class Settings {
}
