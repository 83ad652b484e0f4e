// Stand-in for Compose's size modifiers: fillMaxWidth (a, c), fillMaxSize (b), height (d), heightIn (f), widthIn (m).
package androidx.compose.foundation.layout;

public final class c_2 {
    private c_2() {
    }

    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    public static P.o_2 b() {
        return b;
    }

    public static P.o_2 c(P.o_2 modifier) {
        return stubui.Mod.fill(modifier, true, false);
    }

    public static P.o_2 d(P.o_2 modifier, int dp) {
        stubui.Mod m = stubui.Mod.from(modifier);
        m.height = dp;
        return m;
    }

    /** heightIn(min, max): the stand-in keeps the height wrapping its content. */
    public static P.o_2 f(P.o_2 modifier, float min, int max, int defaults) {
        return stubui.Mod.from(modifier);
    }

    /** widthIn(max) on an empty modifier: a fixed width, at most the screen's. */
    public static P.o_2 m(int dp) {
        stubui.Mod m = stubui.Mod.from(null);
        // Compose's widthIn(max) only caps the width, so narrower content keeps its own width.
        // Here the width is set to this value whatever the content.
        m.width = Math.min(dp, android.content.res.Resources.getSystem().getConfiguration().screenWidthDp);
        return m;
    }
}
