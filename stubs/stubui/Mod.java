// Stand-in for Compose's Modifier chain (P.o_2, ui.ModifierChain): the modifiers that matter to use, folded
// into one immutable value (fill, size, weight, alignment, padding, background, vertical scroll, description).
package stubui;

import android.view.View;

public class Mod implements P.o_2, ui.ModifierChain {
    public boolean fillW;
    public boolean fillH;
    public float width;
    public float height;
    public float weight;
    public int align = -1;
    public float padL;
    public float padT;
    public float padR;
    public float padB;
    public Integer background;
    public boolean vscroll;
    public String description;

    public Mod() {
    }

    /** A copy of prev (any modifier value; unknown ones count as empty) to add one property to. */
    public static Mod from(Object prev) {
        Mod m = new Mod();
        if (prev instanceof Mod) {
            Mod p = (Mod) prev;
            m.fillW = p.fillW;
            m.fillH = p.fillH;
            m.width = p.width;
            m.height = p.height;
            m.weight = p.weight;
            m.align = p.align;
            m.padL = p.padL;
            m.padT = p.padT;
            m.padR = p.padR;
            m.padB = p.padB;
            m.background = p.background;
            m.vscroll = p.vscroll;
            m.description = p.description;
        }
        return m;
    }

    public static Mod fill(Object prev, boolean w, boolean h) {
        Mod m = from(prev);
        m.fillW |= w;
        m.fillH |= h;
        return m;
    }

    public static Mod padding(Object prev, float l, float t, float r, float b) {
        Mod m = from(prev);
        m.padL += l;
        m.padT += t;
        m.padR += r;
        m.padB += b;
        return m;
    }

    /** Applies the view's own decoration (padding, background, description). */
    static void decorate(View v, Mod m, ViewTree t) {
        if (m == null) {
            return;
        }
        if (m.padL + m.padT + m.padR + m.padB > 0) {
            v.setPadding(t.px(m.padL), t.px(m.padT), t.px(m.padR), t.px(m.padB));
        }
        if (m.background != null) {
            v.setBackgroundColor(m.background);
        }
        if (m.description != null) {
            v.setContentDescription(m.description);
        }
    }
}
