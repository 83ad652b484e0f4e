// Stand-in for material3 Surface.
package A;

public final class Q0 {
    private Q0() {
    }

    /** Surface(modifier, shape, color, tonalElevation, content, composer, changed, default) */
    public static void a(P.o_2 modifier, Object shape, long color, float elevation, Object content, Object composer,
            int changed, int defaults) {
        // Shape and elevation are ignored, unlike material3 Surface, which clips to its shape and
        // tints by elevation.
        stubui.Widgets.surface(modifier, (defaults & 4) != 0 ? 0L : color, content, composer);
    }
}
