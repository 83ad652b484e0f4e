// Stand-in for emoji2's span tracking helper.
package tracking;

public class Tracker {
}
