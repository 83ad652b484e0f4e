/*
 * Immutable holder of the account panel's state, built either from all three values or from a bit
 * mask that picks defaults.
 */
package game;

/** What the account panel shows: the player, their purchased coins, and whether a new password is due. */
public final class AccountView {
    public final AccountIdentity player;
    public final CoinBalance purchased;
    public final boolean needsNewPassword;

    public AccountView(AccountIdentity player, CoinBalance purchased, boolean needsNewPassword) {
        this.player = player;
        this.purchased = purchased;
        this.needsNewPassword = needsNewPassword;
    }

    /** Defaults form: each set bit of mask (1 player, 2 purchased, 4 needsNewPassword) takes the default (null, null, false). */
    public AccountView(AccountIdentity player, boolean needsNewPassword, int mask) {
        // purchased is null whatever the mask. For example, mask 5 clears player and forces false,
        // and mask 0 keeps both given values.
        this((mask & 1) != 0 ? null : player, null, (mask & 4) == 0 && needsNewPassword);
    }
}
