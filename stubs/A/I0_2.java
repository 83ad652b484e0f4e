// Stand-in for material3 Slider (value 0..1): a SeekBar.
package A;

public final class I0_2 {
    private I0_2() {
    }

    /** Slider(value, onValueChange, modifier, enabled, ...); kept enabled (see map compose-ui §3.1). */
    public static void b(float value, Object onValueChange, P.o_2 modifier, boolean enabled, Object a, Object b,
            Object c, Object composer, int changed) {
        // Material3 Slider blocks input when enabled is false, but this stub never passes enabled
        // to the widget.
        stubui.Widgets.slider(value, onValueChange, modifier);
    }
}
