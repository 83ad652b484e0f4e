// A minified class that the code calls under this one name: the game's own b (the wallet dialog's body)
// beside a (with BackEntryHolder), L and X, which stand in for library members under the
// same name (each says which). Only the members the code calls are here.
package F1;

public final class a_2 {
    private a_2() {
    }

    // activity-compose BackHandler(enabled, onBack): a remembered entry in the activity's back list while composed;
    // each pass refreshes enabled and action; b.ComponentActivity.onBackPressed runs the last enabled entry.
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, D.q_2 composer, int changed) {
        composer.U(-361453782);
        Object held = composer.L();
        if (held == D.l_2.a) {
            held = new BackEntryHolder((b.ComponentActivity) composer.view.getContext());
            composer.d0(held);
        }
        BackEntryHolder holder = (BackEntryHolder) held;
        holder.entry.enabled = enabled;
        holder.entry.action = onBack;
        composer.t();
    }

    static final class BackEntryHolder implements D.q_2.Remembered {
        final b.ComponentActivity activity;
        final b.ComponentActivity.BackEntry entry = new b.ComponentActivity.BackEntry();

        BackEntryHolder(b.ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void remembered() {
            activity.backs.add(entry);
        }

        @Override
        public void forgotten() {
            activity.backs.remove(entry);
        }
    }

    // foundation rememberScrollState (the scroll position lives in the ScrollView itself)
    public static Object L(Object composer) {
        return SCROLL_STATE;
    }

    private static final Object SCROLL_STATE = new Object();

    // foundation Modifier.verticalScroll(state): the node goes into a ScrollView
    public static P.o_2 X(P.o_2 modifier, Object state) {
        stubui.Mod m = stubui.Mod.from(modifier);
        m.vscroll = true;
        return m;
    }

    // App composable (the wallet/store dialog) merged into this class: title "DODO STORE", a DONE
    // button that calls onClose, and the balances and catalog of PurchaseScreen (mode 0).
    public static void b(game.WalletState wallet, game.AccountView account, kotlin.jvm.functions.Function0 onAccount, boolean busy, String status, kotlin.jvm.functions.Function1 onBuy,
            kotlin.jvm.functions.Function0 onClose, D.q_2 composer, int changed) {
        composer.W(1408374125);
        if (((changed | (composer.h(wallet) ? 4 : 2) | (composer.h(account) ? 32 : 16)) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            A.h0_2.a(onClose, L.f_2.b(1408376210, new app.dodo.GameScreenContent(onClose, 1), composer), null, app.dodo.CardKeyTable.cardTitleKey,
                    L.f_2.b(1408378295, new app.dodo.PurchaseScreen(account, onAccount, status, wallet, !busy, onBuy), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, null, composer, 1769526, 16284);
        }
        D.v0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.dodo.PurchaseCallback(wallet, account, onAccount, busy, status, onBuy, onClose, changed);
        }
    }
}
