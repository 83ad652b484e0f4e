/*
 * Immutable pair of a coin count and its revision number, both fixed at construction.
 */
package game;

/** Purchased coins of the signed-in account; revision grows with every change. */
public final class CoinBalance {
    public final long coins;
    public final long revision;

    public CoinBalance(long coins, long revision) {
        this.coins = coins;
        this.revision = revision;
    }
}
