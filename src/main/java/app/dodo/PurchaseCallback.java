/*
 * Captures the arguments for StoreDialog.content and replays them on every invoke, adding the
 * composer and D.d_2.V(1). The constructor's credits parameter is stored as message and purchase
 * as onBuy. The call therefore receives, in order: balance, account, back, enabled, message, buy
 * and restore.
 */
package app.dodo;

public final class PurchaseCallback implements kotlin.jvm.functions.Function2 {
    public final game.WalletState balance;
    public final game.AccountView account;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean enabled;
    public final String message;
    public final kotlin.jvm.functions.Function1 onBuy;
    public final kotlin.jvm.functions.Function0 onRestore;

    public PurchaseCallback(game.WalletState wallet, game.AccountView account, kotlin.jvm.functions.Function0 back, boolean enabled, String credits, kotlin.jvm.functions.Function1 purchase, kotlin.jvm.functions.Function0 restore, int i) {
        this.balance = wallet;
        this.account = account;
        this.onBack = back;
        this.enabled = enabled;
        this.message = credits;
        this.onBuy = purchase;
        this.onRestore = restore;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D.q_2 composer = (D.q_2) composerArg;
        StoreDialog.content(this.balance, this.account, this.onBack, this.enabled, this.message, this.onBuy, this.onRestore, composer, D.d_2.V(1));
        return kotlin.Unit.INSTANCE;
    }
}
