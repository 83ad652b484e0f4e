// Stand-in for material3 buttons under readable names: TextButton here has the filled Button's shape (8 leading
// arguments) and Button the TextButton's (7), as the callers use them (map compose-ui §0.4).
package widgets;

public final class Buttons {
    private Buttons() {
    }

    /** filled Button(onClick, modifier, enabled, shape, colors, elevation, border, content, ...) */
    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        // Shape, elevation and border are ignored; only colors reach the button.
        stubui.Widgets.button(true, onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content, ...) */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        stubui.Widgets.button(false, onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer);
    }
}
