/*
 * Exposes one shared instance. Its render opens group 1089412973 and, when composer.u() yields a
 * non-null result, attaches a CueHandler carrying i, 1, this holder and the modifier.
 */
package app.dodo;

public final class PurchaseScreenHolder {
    public static final PurchaseScreenHolder instance = new PurchaseScreenHolder();

    // Emits no content; only registers itself for recomposition.
    public final void render(P.o_2 modifier, D.q_2 composer, int i) {
        composer.W(1089412973);
        if ((i & 1) == 0 && composer.C()) {
            composer.P();
        }
        D.v0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CueHandler(i, 1, this, modifier);
        }
    }
}
