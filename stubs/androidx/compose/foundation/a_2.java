// Stand-in for Compose's Modifier.background(color) (colour first).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    public static P.o_2 b(long color, P.o_2 modifier) {
        stubui.Mod m = stubui.Mod.from(modifier);
        m.background = (int) color;
        return m;
    }
}
