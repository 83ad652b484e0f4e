// Stand-in for material3 AlertDialog (a), Button (b) and TextButton (c).
package A;

public final class h0_2 {
    private h0_2() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, title, text, shape, containerColor, iconColor,
     *  titleColor, textColor, tonalElevation, properties, composer, changed, default) */
    public static void a(Object onDismiss, Object confirmButton, P.o_2 modifier, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation,
            Object properties, Object composer, int changed, int defaults) {
        // Unlike material3 AlertDialog, the shape, elevation, properties and icon, title and text
        // colours are ignored.
        stubui.Widgets.dialog(onDismiss, confirmButton, modifier, title, text,
                (defaults & 0x100) != 0 ? 0L : containerColor, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default):
     *  enabled is true when its default bit (4) is set. */
    public static void b(Object onClick, P.o_2 modifier, boolean enabled, Object shape, m_2 colors, Object elevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        // Unlike material3 Button, the shape, elevation and border are ignored.
        stubui.Widgets.button(true, onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default) */
    public static void c(Object onClick, P.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        stubui.Widgets.button(false, onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer);
    }
}
