// Stand-in for material3 Text under its readable name (same shape as A.Y0_2.b).
package widgets;

public final class Texts {
    private Texts() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, C0.m_2 fontWeight,
            long letterSpacing, I0.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        // Letter spacing, overflow, softWrap and minLines are ignored here.
        stubui.Widgets.text(text, modifier, color, fontSize, fontWeight, textAlign, lineHeight, maxLines, style);
    }
}
