/*
 * Renders one of two small content blocks chosen by mode: in mode 0, a column holding a wallet's
 * coin and credit totals, and otherwise a single text line. The content object is cast according
 * to the mode. Mode 0 therefore needs a game.WalletState and any other mode needs a String, or
 * invoke throws ClassCastException.
 */
package app.dodo;

import A.Y0_2;

public final class BalanceContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 is the wallet column and every other value is the plain
     * text. PurchaseScreen builds this class with mode 0.
     */
    public final int mode;
    public final Object content;

    public BalanceContent(int mode, Object content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = kotlin.Unit.INSTANCE;
        Object value = this.content;
        switch (this.mode) {
            case 0:
                D.q_2 composer = (D.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of changedArg equal 2 and composer.C() returns true, only
                // composer.P() runs and nothing else is emitted.
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    P.o_2 padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                    q.b_2 arrangement = q.j_2.a;
                    q.t_2 columnPolicy = q.r_2.a(new q.f_2(12), P.b_2.o, composer, 6);
                    // keyHash and localMap are read before composer.X() and pushed through the
                    // o0.g_2 setters after it, the same order PurchaseScreen uses for its columns.
                    int keyHash = composer.N_3;
                    D.q0 localMap = composer.m();
                    P.o_2 materialized = P.a_2.c(composer, padded);
                    o0.l_2 constructor = o0.g_2.b;
                    composer.X();
                    if (composer.M) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    D.d_2.S(o0.g_2.e, composer, columnPolicy);
                    D.d_2.S(o0.g_2.d, composer, localMap);
                    o0.f_2 keyHashSetter = o0.g_2.f;
                    // The key-hash setter runs only when composer.M is set or the value read
                    // through composer.L() differs from keyHash.
                    if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        D.m_2.k(keyHash, composer, keyHash, keyHashSetter);
                    }
                    D.d_2.S(o0.g_2.c, composer, materialized);
                    game.WalletState walletState = (game.WalletState) value;
                    C0.m_2 fontWeight = C0.m_2.h;
                    // Both lines use the same bold weight and a two-space separator, so a wallet
                    // with 1200 coins gives "DODO COINS  1200".
                    Y0_2.b("DODO COINS  " + walletState.coins, null, W.J_2.d(4294956663L), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    Y0_2.b("WING CREDITS  " + walletState.wingCredits, null, W.J_2.d(4285849588L), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    composer.q(true);
                }
                return unit;
            default:
                D.q_2 composer2 = (D.q_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Other modes emit the String content alone, behind the same test on changed2
                    // and composer2.C() as mode 0.
                    Y0_2.b((String) value, null, 0L, g0.c_2.G(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131062);
                }
                return unit;
        }
    }
}
