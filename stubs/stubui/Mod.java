// Stand-in for Compose's Modifier chain (P.o_2, ui.ModifierChain): the modifiers that matter to use, folded
// into one immutable value (fill, size, weight, alignment, padding, background, vertical scroll, description).
// Padding that comes before any size, fill or background in the chain lies outside the view: a margin.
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
    public float marL;
    public float marT;
    public float marR;
    public float marB;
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
            m.marL = p.marL;
            m.marT = p.marT;
            m.marR = p.marR;
            m.marB = p.marB;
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
        // Once a size, fill or background is set, later padding becomes view padding under that
        // same background, unlike Compose, where a background applied after the padding is drawn
        // only inside it.
        if (m.background == null && m.width == 0 && m.height == 0 && !m.fillW && !m.fillH) {
            m.marL += l;
            m.marT += t;
            m.marR += r;
            m.marB += b;
            return m;
        }
        m.padL += l;
        m.padT += t;
        m.padR += r;
        m.padB += b;
        return m;
    }

    /** The modifier last applied to each view: a reused view drops padding or background it no longer has. */
    private static final java.util.WeakHashMap<View, Mod> applied = new java.util.WeakHashMap<>();

    /** Applies the view's own decoration (padding, background, description). */
    static void decorate(View v, Mod m, ViewTree t) {
        Mod prev = m == null ? applied.remove(v) : applied.put(v, m);
        if (prev != null && prev.padL + prev.padT + prev.padR + prev.padB > 0 && (m == null || m.padL + m.padT + m.padR + m.padB == 0)) {
            v.setPadding(0, 0, 0, 0);
        }
        if (prev != null && prev.background != null && (m == null || m.background == null)) {
            v.setBackground(null);
        }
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
