// Stand-in for Compose's Alignment constants (as Android gravities).
package P;

import android.view.Gravity;

/**
 * Alignments are Android gravity masks here, unlike Compose, which uses BiasAlignment bias pairs.
 */
public final class b_2 {
    private b_2() {
    }

    /** TopStart */
    public static final g_2 d = new g_2(Gravity.TOP | Gravity.START);
    /** TopCenter */
    public static final g_2 e = new g_2(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    /** Center */
    public static final g_2 h = new g_2(Gravity.CENTER);
    /** TopEnd */
    public static final g_2 j = new g_2(Gravity.TOP | Gravity.END);
    /** BottomEnd */
    public static final g_2 l = new g_2(Gravity.BOTTOM | Gravity.END);
    /** Top */
    public static final f_2 m = new f_2(Gravity.TOP);
    /** CenterVertically */
    public static final f_2 n = new f_2(Gravity.CENTER_VERTICAL);
    /** Start */
    public static final e_2 o = new e_2(Gravity.START);
    /** CenterHorizontally */
    public static final e_2 p = new e_2(Gravity.CENTER_HORIZONTAL);
}
