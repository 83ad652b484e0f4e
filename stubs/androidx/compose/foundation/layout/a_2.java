// Stand-in for Compose's BoxScope (a = the instance; a(alignment) = Modifier.align).
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public P.o_2 a(P.g_2 alignment) {
        stubui.Mod m = stubui.Mod.from(P.l_2.a);
        m.align = alignment.gravity;
        return m;
    }
}
