/*
 * Holds an immutable session from the accounts service: the user, both tokens, the expiry time and
 * whether the session came from a recovery code.
 */
package game;

import java.util.UUID;

/** A signed-in session of the accounts service; recovery marks one made from a recovery code. */
public final class AccountSession {
    public final UUID id;
    public final String email;
    public final String accessToken;
    public final String refreshToken;
    /**
     * Taken as is from the expires_at field of the token reply.
     */
    public final long expiresAt;
    public final boolean recovery;

    public AccountSession(UUID id, String email, String accessToken, String refreshToken, long expiresAt, boolean recovery) {
        this.id = id;
        this.email = email;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.recovery = recovery;
    }
}
