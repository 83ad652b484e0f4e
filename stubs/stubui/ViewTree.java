// Stand-in for Compose UI's layout tree and Applier: one composition pass emits Android views into a root
// ViewGroup, reusing the children found at the same position (and of the same kind) from the previous pass.
// All UI stand-ins (Java and Kotlin) emit through ViewTree.cur().
package stubui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;

public final class ViewTree {
    private static ViewTree current;

    /** One open container: children are emitted into group at cursor. */
    static final class Frame {
        ViewGroup group;
        int cursor;
        ViewGroup parent; // where the node's outer view sits (null for root / overlay)
        View outer;       // the node view itself, or the ScrollView wrapping it
        Mod mod;
        int boxGravity = -1; // content alignment of a Box node
        boolean dummy;
    }

    final ViewGroup root;
    final Context ctx;
    final float density;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ViewTree outerTree;
    private FrameLayout overlay;
    private Frame overlayFrame;
    private StringBuilder capture;
    /** Content colour stack (argb) for Text without its own colour. */
    final ArrayList<Integer> contentColors = new ArrayList<>();
    /** Default text size (sp) and weight for Text without its own. */
    public float textSp = 16;
    public int textWeight = 400;

    private ViewTree(ViewGroup root, ViewTree outerTree) {
        this.root = root;
        this.ctx = root.getContext();
        this.density = ctx.getResources().getDisplayMetrics().density;
        this.outerTree = outerTree;
        Frame f = new Frame();
        f.group = root;
        stack.add(f);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getTag() == Kind.OVERLAY) {
                overlay = (FrameLayout) root.getChildAt(i);
            }
        }
    }

    /** Starts a pass that emits into root (reusing its children by position) and makes it current. */
    public static ViewTree begin(ViewGroup root) {
        ViewTree t = new ViewTree(root, current);
        current = t;
        return t;
    }

    /** Ends the pass: removes the children not emitted again, restores the previous current tree. */
    public void end() {
        Frame f = stack.get(0);
        trim(f);
        if (overlayFrame != null) {
            trim(overlayFrame);
        } else if (overlay != null) {
            overlay.removeAllViews();
        }
        if (overlay != null) {
            overlay.setVisibility(overlay.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        }
        stack.clear();
        current = outerTree;
    }

    public static ViewTree cur() {
        return current;
    }

    Frame top() {
        return stack.get(stack.size() - 1);
    }

    public Context context() {
        return ctx;
    }

    public int px(float dp) {
        return Math.round(dp * density);
    }

    // ---- nodes emitted by the composer (Box / Row / Column, Surface) -------------------------------------

    /** A layout node starts; it is a FrameLayout until a measure policy says otherwise. */
    public void beginNode() {
        // Every layout node is a real Android ViewGroup here, starting as a FrameLayout, whereas
        // Compose layout nodes are not Android views.
        Frame p = top();
        Frame f = new Frame();
        if (capture != null || p.dummy) {
            f.dummy = true;
            f.group = new FrameLayout(ctx);
            stack.add(f);
            return;
        }
        // Reuse goes only by position and view kind, so a view can be taken over by a different
        // call of the same kind; Compose matches nodes through its slot table's groups and keys.
        View found = find(p, Kind.BOX, Kind.ROW, Kind.COLUMN);
        if (found == null) {
            found = make(Kind.BOX);
            p.group.addView(found, p.cursor);
        }
        f.parent = p.group;
        f.outer = found;
        f.group = inner(found);
        p.cursor++;
        stack.add(f);
    }

    public void endNode() {
        Frame f = stack.remove(stack.size() - 1);
        if (f.dummy) {
            return;
        }
        trim(f);
        applyLayout(f.outer, f.group, f.mod, top());
    }

    /** The node being built (target of the composer's node setters). */
    public View node() {
        return top().group;
    }

    /** Measure policy setter: turns the node into a Box (FrameLayout) or a Row/Column (LinearLayout). */
    public void setPolicy(Object policy) {
        Frame f = top();
        Object kind = Kind.BOX;
        // Any measure policy other than the stub Policy becomes a plain Box, so a custom Compose
        // MeasurePolicy never does its own measuring here.
        if (policy instanceof Policy) {
            Policy p = (Policy) policy;
            kind = p.row ? Kind.ROW : p.column ? Kind.COLUMN : Kind.BOX;
        }
        if (!f.dummy && f.group.getTag() != kind) {
            ViewGroup g = (ViewGroup) make(kind);
            replaceInner(f, g);
        }
        if (policy instanceof Policy) {
            Policy p = (Policy) policy;
            if (f.group instanceof LinearLayout) {
                LinearLayout l = (LinearLayout) f.group;
                l.setGravity(p.gravity < 0 ? 0 : p.gravity);
                Spacing.apply(l, p.spacing <= 0 ? 0 : px(p.spacing), p.row);
            } else {
                f.boxGravity = p.gravity;
            }
        }
    }

    /** Modifier setter: applied to the node now (scroll wrapper, padding, background) and at its end. */
    public void setModifier(Object modifier) {
        Frame f = top();
        f.mod = modifier instanceof Mod ? (Mod) modifier : null;
        if (f.dummy) {
            return;
        }
        // Vertical scroll becomes a ScrollView wrapped round the node, whereas in Compose
        // verticalScroll is a modifier on the same layout node.
        boolean scroll = f.mod != null && f.mod.vscroll;
        boolean wrapped = f.outer != f.group;
        if (scroll != wrapped) {
            int i = f.parent.indexOfChild(f.outer);
            f.parent.removeViewAt(i);
            if (wrapped) {
                ((ViewGroup) f.outer).removeView(f.group);
                f.outer = f.group;
            } else {
                ScrollView s = new ScrollView(ctx);
                s.setTag(Kind.SCROLL);
                s.addView(f.group, new FrameLayout.LayoutParams(-1, -2));
                f.outer = s;
            }
            f.parent.addView(f.outer, i);
        }
        Mod.decorate(f.group, f.mod, this);
    }

    private void replaceInner(Frame f, ViewGroup g) {
        if (f.outer == f.group) {
            int i = f.parent.indexOfChild(f.outer);
            f.parent.removeViewAt(i);
            f.parent.addView(g, i);
            f.outer = g;
        } else {
            ((ViewGroup) f.outer).removeAllViews();
            ((ViewGroup) f.outer).addView(g, new FrameLayout.LayoutParams(-1, -2));
        }
        f.group = g;
    }

    private static ViewGroup inner(View v) {
        return v.getTag() == Kind.SCROLL ? (ViewGroup) ((ViewGroup) v).getChildAt(0) : (ViewGroup) v;
    }

    private View make(Object kind) {
        ViewGroup g;
        if (kind == Kind.BOX) {
            g = new FrameLayout(ctx);
        } else {
            LinearLayout l = new LinearLayout(ctx);
            l.setOrientation(kind == Kind.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            g = l;
        }
        g.setTag(kind);
        return g;
    }

    /** Looks at the cursor (and past it) for a reusable view of one of the kinds. */
    private static View find(Frame p, Object... kinds) {
        for (int i = p.cursor; i < p.group.getChildCount(); i++) {
            View v = p.group.getChildAt(i);
            Object tag = v.getTag() == Kind.SCROLL ? ((ViewGroup) v).getChildAt(0).getTag() : v.getTag();
            if (tag == Kind.OVERLAY) {
                return null;
            }
            for (Object k : kinds) {
                if (k.equals(tag)) {
                    if (i > p.cursor) {
                        // views skipped over were not emitted at this place: drop them
                        p.group.removeViews(p.cursor, i - p.cursor);
                    }
                    return v;
                }
            }
            // Only a few children past the cursor are searched before a new view is made, whereas
            // Compose moves keyed nodes anywhere within their group.
            if (i >= p.cursor + 3) {
                return null;
            }
        }
        return null;
    }

    private void trim(Frame f) {
        int end = f.group.getChildCount();
        while (end > f.cursor && f.group.getChildAt(end - 1).getTag() == Kind.OVERLAY) {
            end--;
        }
        if (end > f.cursor) {
            f.group.removeViews(f.cursor, end - f.cursor);
        }
    }

    // ---- leaves and containers emitted by widget stand-ins --------------------------------------------------

    public interface Maker<T extends View> {
        T make(Context c);
    }

    /** Emits a leaf view of the given kind at the cursor (reused when the same kind is there). */
    @SuppressWarnings("unchecked")
    public <T extends View> T leaf(Object kind, Maker<T> maker, Object modifier) {
        Frame p = top();
        if (p.dummy) {
            T v = maker.make(ctx);
            return v;
        }
        View v = find(p, kind);
        if (v == null) {
            v = maker.make(ctx);
            v.setTag(kind);
            p.group.addView(v, p.cursor);
        }
        p.cursor++;
        Mod m = modifier instanceof Mod ? (Mod) modifier : null;
        Mod.decorate(v, m, this);
        applyLayout(v, v, m, p);
        return (T) v;
    }

    /** Emits a container view (like leaf) and opens it: children go into it until close(). */
    public <T extends ViewGroup> T open(Object kind, Maker<T> maker, Object modifier) {
        T g = leaf(kind, maker, modifier);
        Frame f = new Frame();
        f.group = g;
        f.dummy = top().dummy;
        stack.add(f);
        return g;
    }

    public void close() {
        Frame f = stack.remove(stack.size() - 1);
        if (!f.dummy) {
            trim(f);
        }
    }

    /** Opens the overlay layer on top of the root (dialogs); close() ends it. */
    public void openOverlay() {
        if (overlay == null) {
            overlay = new FrameLayout(ctx);
            overlay.setTag(Kind.OVERLAY);
            root.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        }
        if (overlayFrame == null) {
            overlayFrame = new Frame();
            overlayFrame.group = overlay;
        }
        stack.add(overlayFrame);
    }

    public void closeOverlay() {
        stack.remove(stack.size() - 1);
    }

    // ---- text capture (button labels, field labels) --------------------------------------------------------

    /** Runs body with Text calls appending to a string instead of emitting views; returns that string. */
    public String capture(Runnable body) {
        StringBuilder saved = capture;
        StringBuilder sb = new StringBuilder();
        capture = sb;
        Frame f = new Frame();
        f.dummy = true;
        f.group = new FrameLayout(ctx);
        stack.add(f);
        int depth = stack.size();
        try {
            body.run();
        } finally {
            while (stack.size() >= depth) {
                stack.remove(stack.size() - 1);
            }
            capture = saved;
        }
        return sb.toString();
    }

    /** True (and the text is taken) when a label is being captured. */
    public boolean captured(String text) {
        if (capture == null) {
            return false;
        }
        if (capture.length() > 0 && text != null && !text.isEmpty()) {
            capture.append(' ');
        }
        capture.append(text);
        return true;
    }

    public boolean capturing() {
        return capture != null;
    }

    // ---- content colour ------------------------------------------------------------------------------------

    public void pushColor(int argb) {
        contentColors.add(argb);
    }

    public void popColor() {
        contentColors.remove(contentColors.size() - 1);
    }

    public int contentColor() {
        // With no colour pushed this gives the theme's onSurface, while material3's
        // LocalContentColor defaults to black outside any provider.
        return contentColors.isEmpty() ? Theme.onSurface() : contentColors.get(contentColors.size() - 1);
    }

    // ---- layout params from modifiers ----------------------------------------------------------------------

    void applyLayout(View outer, View inner, Mod m, Frame parent) {
        ViewGroup pg = parent.group;
        int w = -2, h = -2;
        float weight = 0;
        int gravity = -1;
        if (m != null) {
            if (m.fillW) {
                w = -1;
            } else if (m.width > 0) {
                w = px(m.width);
            }
            if (m.fillH) {
                h = -1;
            } else if (m.height > 0) {
                h = px(m.height);
            }
            weight = m.weight;
            gravity = m.align;
        }
        // A node that wraps its content takes its parent's whole length where a child fills (or, weighted,
        // shares) that length: Compose hands the max constraint down and the node wraps the child's size.
        if (inner instanceof ViewGroup && inner.getTag() instanceof Kind) {
            w = w == -2 && fills((ViewGroup) inner, true) ? -1 : w;
            h = h == -2 && fills((ViewGroup) inner, false) ? -1 : h;
        }
        ViewGroup.LayoutParams lp;
        if (pg instanceof LinearLayout) {
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(w, h);
            if (weight > 0) {
                if (((LinearLayout) pg).getOrientation() == LinearLayout.HORIZONTAL) {
                    l.width = 0;
                } else {
                    l.height = 0;
                }
                l.weight = weight;
            }
            if (gravity >= 0) {
                l.gravity = gravity;
            }
            lp = l;
        } else if (pg instanceof FrameLayout) {
            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(w, h);
            l.gravity = gravity >= 0 ? gravity : parent.boxGravity;
            lp = l;
        } else {
            lp = new ViewGroup.LayoutParams(w, h);
        }
        if (m != null && lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(px(m.marL), px(m.marT), px(m.marR), px(m.marB));
        }
        outer.setLayoutParams(lp);
    }

    private static boolean fills(ViewGroup g, boolean across) {
        for (int i = 0; i < g.getChildCount(); i++) {
            ViewGroup.LayoutParams lp = g.getChildAt(i).getLayoutParams();
            if ((across ? lp.width : lp.height) == -1 || lp instanceof LinearLayout.LayoutParams
                    && ((LinearLayout.LayoutParams) lp).weight > 0 && (((LinearLayout) g).getOrientation() == LinearLayout.HORIZONTAL) == across) {
                return true;
            }
        }
        return false;
    }
}
