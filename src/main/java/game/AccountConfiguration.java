/*
 * Checks an accounts base URL when it is built: it must parse as a URI, use http or https, and
 * have a host.
 */
package game;

import java.net.URI;
import java.net.URISyntaxException;

/** The accounts service base URL; an address that is not http(s) with a host throws, which leaves accounts unconfigured. */
public final class AccountConfiguration {
    public final String url;

    public AccountConfiguration(String url) throws URISyntaxException {
        // A malformed address throws URISyntaxException here, before the scheme and host checks
        // run.
        URI uri = new URI(url);
        if (!("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) || uri.getHost() == null) {
            // The scheme check is case-sensitive, so "HTTPS" is turned down.
            throw new IllegalArgumentException("Accounts URL not usable: " + url);
        }
        this.url = url;
    }
}
