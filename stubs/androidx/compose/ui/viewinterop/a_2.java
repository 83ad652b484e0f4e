// Stand-in for Compose's AndroidView(factory, modifier, update).
package androidx.compose.ui.viewinterop;

public final class a_2 {
    private a_2() {
    }

    /**
     * Composer and changed are ignored here, unlike in Compose.
     */
    public static void b(Object factory, P.o_2 modifier, Object update, Object composer, int changed) {
        stubui.Widgets.androidView(factory, modifier, update);
    }
}
