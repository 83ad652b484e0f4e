/*
 * Holds coin and wing-credit counts plus a set of transactions, with equality, hashing and text
 * built from all three fields.
 */
package game;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class WalletState {
    public final int coins;
    public final int wingCredits;
    public final Set transactions;

    public WalletState(int coins, int wingCredits, Set transactions) {
        // A null set is rejected at construction, so equals and hashCode can use transactions
        // without null checks.
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        this.coins = coins;
        this.wingCredits = wingCredits;
        this.transactions = transactions;
    }

    public final int getWingCredits() {
        return wingCredits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletState)) {
            return false;
        } else {
            WalletState that = (WalletState) other;
            if (this.coins != that.coins) {
                return false;
            }
            if (this.wingCredits != that.wingCredits) {
                return false;
            }
            // Set equality means the same elements, whatever their order or implementing class.
            if (!Intrinsics.areEqual(this.transactions, that.transactions)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Coins seed the hash, wingCredits is folded in through l.i_2.b with 31, and the
        // transactions' hash is added last.
        int result = Integer.hashCode(this.coins) * 31;
        result = l.i_2.b(this.wingCredits, result, 31);
        result = result + this.transactions.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "WalletState(coins=" + coins + ", wingCredits=" + wingCredits + ", transactions=" + transactions + ")";
    }
}
