/*
 * Holds the id and email of the signed-in player as plain strings.
 */
package game;

/** The signed-in player as the account panel shows it. */
public final class AccountIdentity {
    public final String id;
    public final String email;

    public AccountIdentity(String id, String email) {
        this.id = id;
        this.email = email;
    }
}
