/*
 * Unchecked exception with a fixed message, so callers need not declare it.
 */
package game;

/** The service no longer accepts the session (or there is none); the player must sign in again. */
public final class SessionExpiredException extends RuntimeException {
    public SessionExpiredException() {
        super("Session expired");
    }
}
