// Stand-in for a Compose foundation gesture result dispatcher (AppHelper kind 14).
package support;

public class AuthClient {
}
