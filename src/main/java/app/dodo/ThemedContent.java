/*
 * Forwards the stored flag and content to g0.c_2.a with D.d_2.V(49) as flags. The incoming integer
 * is only checked for null.
 */
package app.dodo;

public final class ThemedContent implements kotlin.jvm.functions.Function2 {
    public final L.a_2 content;
    public final boolean enabled;

    public ThemedContent(boolean z, L.a_2 content, int i) {
        this.enabled = z;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.q_2 composer = (D.q_2) obj;
        ((Integer) obj2).getClass();
        int flags = D.d_2.V(49);
        L.a_2 content = this.content;
        g0.c_2.a(this.enabled, content, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
