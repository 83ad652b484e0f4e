// Stand-in for Compose's padding modifiers: d = padding(all), g = padding(start, top, end, bottom) with a
// default mask (bit i set: argument i+1 defaulted to 0).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static P.o_2 d(P.o_2 modifier, int dp) {
        return stubui.Mod.padding(modifier, dp, dp, dp, dp);
    }

    public static P.o_2 g(P.o_2 modifier, float start, float top, float end, int defaults) {
        return stubui.Mod.padding(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, 0);
    }
}
