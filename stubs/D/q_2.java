// Stand-in for Compose's runtime Composer under its minified name D.q_2 (dialects: W/U/t/L/d0/h/f/C/P/u/X/B/l/g0/
// s/q/y/m/k, fields M = inserting, N_3 = compositeKeyHash). runtime.UiComposer and androidx.compose.runtime.Composer
// extend it; the one instance is an androidx Composer made by p0.k0_2. Whole-tree recomposition: every pass runs the
// root content; groups are matched by key in order, remembered slots live in their group; skipping is always false.
package D;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class q_2 {
    public boolean M;
    public int N_3;

    /** A slot value that is told when it enters (after the pass) and leaves the composition. */
    public interface Remembered {
        /**
         * Compose's RememberObserver also has onAbandoned, but this interface has no call for
         * values that were never remembered.
         */
        void remembered();

        void forgotten();
    }

    static final class Group {
        final int key;
        final boolean node;
        final int hash;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        boolean fresh = true;
        v0_2 scope;

        Group(int key, boolean node, int hash) {
            this.key = key;
            this.node = node;
            this.hash = hash;
        }
    }

    static final class Frame {
        final Group g;
        int slot;
        int kid;
        int lastRead = -1;

        Frame(Group g) {
            this.g = g;
        }
    }

    private static final CopyOnWriteArrayList<Runnable> hosts = new CopyOnWriteArrayList<>();
    private static q_2 current;

    /** The view this composition emits into (p0.k0_2). */
    public final android.view.View view;
    private final Runnable invalidate;
    private Group root = new Group(0, false, 0);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Object> toRemember = new ArrayList<>();
    private final ArrayList<Object> toForget = new ArrayList<>();
    private final ArrayList<Object[]> provided = new ArrayList<>();
    private kotlinx.coroutines.CoroutineScope scope;

    protected q_2(android.view.View view, Runnable invalidate) {
        this.view = view;
        this.invalidate = invalidate;
        hosts.add(invalidate);
    }

    /** Called by every state write: schedules a pass of every live composition. */
    public static void stateWritten() {
        // Every live composition is scheduled, whatever it read; Compose invalidates only the
        // scopes that read the written state.
        for (Runnable r : hosts) {
            r.run();
        }
    }

    /** The composer of the pass that is running, or null. */
    public static q_2 current() {
        return current;
    }

    // ---- pass -------------------------------------------------------------------------------------------------

    public final void startPass() {
        stack.clear();
        provided.clear();
        stack.add(new Frame(root));
        current = this;
        sync();
    }

    public final void endPass() {
        Frame f = stack.remove(0);
        trim(f);
        root.fresh = false;
        stack.clear();
        current = null;
    }

    /** After a pass: forgotten values first, then the new ones are told they are remembered. */
    public final void applyEffects() {
        while (!toForget.isEmpty() || !toRemember.isEmpty()) {
            ArrayList<Object> gone = new ArrayList<>(toForget);
            toForget.clear();
            for (int i = gone.size() - 1; i >= 0; i--) {
                ((Remembered) gone.get(i)).forgotten();
            }
            ArrayList<Object> fresh = new ArrayList<>(toRemember);
            toRemember.clear();
            for (Object o : fresh) {
                ((Remembered) o).remembered();
            }
        }
    }

    /** Leaves the composition: every remembered value is forgotten, the effect scope is cancelled. */
    public final void dispose() {
        hosts.remove(invalidate);
        // Values added in a pass but not yet told are dropped with no call, where Compose would
        // report them as abandoned.
        toRemember.clear();
        drop(root);
        root = new Group(0, false, 0);
        applyEffects();
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** Scope of the LaunchedEffects of this composition (main thread). */
    public final kotlinx.coroutines.CoroutineScope scope() {
        if (scope == null) {
            // Unlike LaunchedEffect in Compose, which runs in the recomposer's context with its
            // frame clock, effects here run on Dispatchers.Main under a supervisor job with no
            // frame clock.
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        }
        return scope;
    }

    // ---- groups -----------------------------------------------------------------------------------------------

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    protected void sync() {
        Group g = top().g;
        M = g.fresh;
        N_3 = g.hash;
    }

    final void start(int key, boolean node) {
        Frame p = top();
        ArrayList<Group> kids = p.g.kids;
        Group found = null;
        for (int i = p.kid; i < kids.size(); i++) {
            Group k = kids.get(i);
            if (k.key == key && k.node == node) {
                found = k;
                for (int j = p.kid; j < i; j++) {
                    drop(kids.remove(p.kid));
                }
                break;
            }
        }
        if (found == null) {
            found = new Group(key, node, Integer.rotateLeft(p.g.hash, 3) ^ key);
            kids.add(p.kid, found);
        }
        p.kid++;
        stack.add(new Frame(found));
        sync();
    }

    final void end() {
        Frame f = stack.remove(stack.size() - 1);
        trim(f);
        f.g.fresh = false;
        sync();
    }

    private void trim(Frame f) {
        while (f.g.kids.size() > f.kid) {
            drop(f.g.kids.remove(f.g.kids.size() - 1));
        }
        while (f.g.slots.size() > f.slot) {
            forget(f.g.slots.remove(f.g.slots.size() - 1));
        }
    }

    private void drop(Group g) {
        for (int i = g.kids.size() - 1; i >= 0; i--) {
            drop(g.kids.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        g.kids.clear();
        g.slots.clear();
    }

    private void forget(Object v) {
        if (v instanceof Remembered && !toRemember.remove(v)) {
            toForget.add(v);
        }
    }

    // ---- minified dialect -------------------------------------------------------------------------------------

    public q_2 W(int key) {
        start(key, false);
        return this;
    }

    public v0_2 u() {
        Group g = top().g;
        if (g.scope == null) {
            g.scope = new v0_2();
        }
        end();
        return g.scope;
    }

    public void U(int key) {
        start(key, false);
    }

    public void t() {
        end();
    }

    public void q(boolean node) {
        if (node) {
            s();
        } else {
            end();
        }
    }

    public Object L() {
        Frame f = top();
        if (f.slot >= f.g.slots.size()) {
            f.lastRead = -1;
            return l_2.a;
        }
        f.lastRead = f.slot;
        return f.g.slots.get(f.slot++);
    }

    public void d0(Object v) {
        Frame f = top();
        ArrayList<Object> slots = f.g.slots;
        int at = f.lastRead >= 0 ? f.lastRead : f.slot < slots.size() ? f.slot++ : -1;
        if (at < 0) {
            slots.add(v);
            f.slot++;
        } else {
            Object old = slots.set(at, v);
            if (old == v) {
                f.lastRead = -1;
                return;
            }
            forget(old);
        }
        f.lastRead = -1;
        if (v instanceof Remembered) {
            toRemember.add(v);
        }
    }

    /** changedInstance: identity compare with the slot, which then holds v. */
    public boolean h(Object v) {
        Object o = L();
        if (o != v) {
            d0(v);
            return true;
        }
        return false;
    }

    /** changed: equals compare with the slot, which then holds v. */
    public boolean f(Object v) {
        Object o = L();
        if (o == l_2.a || !java.util.Objects.equals(o, v)) {
            d0(v);
            return true;
        }
        return false;
    }

    public boolean C() {
        return false;
    }

    public void P() {
        Frame f = top();
        f.kid = f.g.kids.size();
        f.slot = f.g.slots.size();
    }

    public boolean B() {
        return M;
    }

    public void X() {
        start(125, true);
        stubui.ViewTree.cur().beginNode();
    }

    public void l(Object factory) {
    }

    public void g0() {
    }

    public void s() {
        stubui.ViewTree.cur().endNode();
        end();
    }

    public q0 y() {
        return locals();
    }

    public q0 m() {
        return locals();
    }

    public Object k(s0_2 local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Object[] p = provided.get(i);
            if (p[0] == local) {
                return p[1];
            }
        }
        return local.defaultValue();
    }

    // ---- composition locals provided by UI stand-ins ----------------------------------------------------------

    /** CompositionLocalProvider: local reads value until the matching endProvider(). */
    public final void startProvider(s0_2 local, Object value) {
        provided.add(new Object[]{local, value});
    }

    public final void endProvider() {
        provided.remove(provided.size() - 1);
    }

    protected final L.d_2 locals() {
        java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();
        for (Object[] p : provided) {
            map.put(p[0], p[1]);
        }
        return new L.d_2(map);
    }
}
