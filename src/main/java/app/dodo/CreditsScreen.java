/*
 * Emits a credits column: a titled header built from BalanceContent, then two buttons that each
 * pass a fixed link to the stored link opener. The layout node is set up by hand, with the measure
 * policy, local map, key hash and modifier written into the composer before the children are
 * emitted. composer.q(true) then closes the node at the end. Each button's click action is cached
 * in the composer and rebuilt only when needed.
 */
package app.dodo;

public final class CreditsScreen implements kotlin.jvm.functions.Function2 {
    public final p0.a0_2 linkOpener;
    public final String title;

    public CreditsScreen(p0.a0_2 linkOpener, String title) {
        this.linkOpener = linkOpener;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.q_2 composer = (D.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            P.o_2 modifier = F1.a_2.X(androidx.compose.foundation.layout.c_2.f(P.l_2.a, 0.0f, 420, 1), F1.a_2.L(composer));
            q.t_2 measurePolicy = q.r_2.a(q.j_2.c, P.b_2.o, composer, 0);
            int keyHash = composer.N_3;
            D.q0 localMap = composer.m();
            P.o_2 materialized = P.a_2.c(composer, modifier);
            o0.h_2.c.getClass();
            o0.l_2 factory = o0.g_2.b;
            composer.X();
            if (composer.M) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            D.d_2.S(o0.g_2.e, composer, measurePolicy);
            D.d_2.S(o0.g_2.d, composer, localMap);
            o0.f_2 setKeyHash = o0.g_2.f;
            // The key hash is written only when composer.M is set or the stored slot value differs
            // from keyHash, so an unchanged hash is not written again.
            if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                D.m_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            D.d_2.S(o0.g_2.c, composer, materialized);
            y.W_2.b(null, L.f_2.b(-766464166, new BalanceContent(1, this.title), composer), composer, 48);
            composer.U(1796157525);
            boolean changed = composer.h(this.linkOpener);
            Object remembered = composer.L();
            D.Y_2 empty = D.l_2.a;
            // The first click action (LazyAction kind 0) is rebuilt only when the link opener
            // changed or the slot still holds the empty marker. Otherwise the cached instance is
            // reused.
            if (changed || remembered == empty) {
                remembered = new LazyAction(0, this.linkOpener);
                composer.d0(remembered);
            }
            composer.q(false);
            A.h0_2.c((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, SlotKeyTable.shadowKey, composer, 805306368, 510);
            composer.U(1796161046);
            boolean changed2 = composer.h(this.linkOpener);
            Object remembered2 = composer.L();
            // Uses the same caching rule for the second action, LazyAction kind 1, under its own
            // group key.
            if (changed2 || remembered2 == empty) {
                remembered2 = new LazyAction(1, this.linkOpener);
                composer.d0(remembered2);
            }
            composer.q(false);
            A.h0_2.c((kotlin.jvm.functions.Function0) remembered2, null, false, null, null, null, SlotKeyTable.overlayKey, composer, 805306368, 510);
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
