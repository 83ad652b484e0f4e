// Stand-in for material3 Text: emits a TextView (see stubui.Widgets.text).
package A;

public final class Y0_2 {
    private Y0_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     *  maxLines, minLines, style, composer, changed, changed1, default); null/0 arguments are the defaults. */
    public static void b(String text, P.o_2 modifier, long color, long fontSize, C0.m_2 fontWeight, long letterSpacing,
            I0.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        // Unlike material3 Text, letterSpacing, overflow, softWrap and minLines are dropped here.
        stubui.Widgets.text(text, modifier, color, fontSize, fontWeight, textAlign, lineHeight, maxLines, style);
    }
}
