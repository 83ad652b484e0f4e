// Stand-in for material3 Switch: an android.widget.Switch (kept enabled, see map compose-ui §3.1).
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, P.o_2 modifier, boolean enabled, Object colors,
            Object composer, int changed) {
        stubui.Widgets.toggle(checked, onCheckedChange, modifier);
    }
}
