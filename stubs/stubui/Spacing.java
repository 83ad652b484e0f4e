// Stand-in helper for Compose's Arrangement.spacedBy on a LinearLayout: a transparent divider of n pixels.
package stubui;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

final class Spacing {
    private Spacing() {
    }

    static void apply(LinearLayout l, int px, boolean row) {
        if (px <= 0) {
            l.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            return;
        }
        GradientDrawable d = new GradientDrawable();
        d.setColor(0);
        d.setSize(row ? px : 1, row ? 1 : px);
        l.setDividerDrawable(d);
        l.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
