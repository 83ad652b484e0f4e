/*
 * Builds the store dialog as a Compose-style function that takes the composer and a changed bit
 * mask. It either skips the body or emits a dialog whose title, button and body are lambdas keyed
 * by fixed numbers. It then registers a PurchaseCallback that holds every argument of this call.
 */
package app.dodo;

public final class StoreDialog {
    private StoreDialog() {
    }

    // The wallet/store dialog: title "DODO STORE", a DONE button that calls onClose, and the balances and
    // catalog of PurchaseScreen (mode 0).
    public static void content(game.WalletState wallet, game.AccountView account, kotlin.jvm.functions.Function0 onAccount, boolean busy, String status, kotlin.jvm.functions.Function1 onBuy,
            kotlin.jvm.functions.Function0 onClose, D.q_2 composer, int changed) {
        composer.W(1408374125);
        // The mask is ANDed with 19 and compared to 18. With changed 0, the two checks returning
        // false give 2 | 16 = 18, and only then is C() consulted for the skip. A true for wallet
        // gives 4 | 16 = 20, and 20 & 19 = 16, which always draws the body.
        if (((changed | (composer.h(wallet) ? 4 : 2) | (composer.h(account) ? 32 : 16)) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // The purchase body receives !busy, so purchases are turned off while busy is true.
            A.h0_2.a(onClose, L.f_2.b(1408376210, new GameScreenContent(onClose, 1), composer), null, CardKeyTable.cardTitleKey,
                    L.f_2.b(1408378295, new PurchaseScreen(account, onAccount, status, wallet, !busy, onBuy), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, null, composer, 1769526, 16284);
        }
        D.v0_2 scope = composer.u();
        if (scope != null) {
            // The callback holds the same arguments and changed mask, so a later call can rebuild
            // this content from exactly these inputs.
            scope.d = new PurchaseCallback(wallet, account, onAccount, busy, status, onBuy, onClose, changed);
        }
    }
}
