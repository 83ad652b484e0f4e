// Stand-in for material3's (linear) progress indicator under its readable name.
package widgets;

public final class Progress {
    private Progress() {
    }

    public static void CircularProgress(Object modifier, long color, long trackColor, int strokeCap, float gap,
            Object composer, int changed) {
        // Color, track color, stroke cap and gap are ignored.
        stubui.Widgets.progress(modifier);
    }
}
