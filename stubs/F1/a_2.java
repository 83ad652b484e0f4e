// Stand-in for a minified class that the code calls under this one name: a (with BackEntryHolder), L and X
// stand in for library members under the same name (each says which). Only the members the code calls are here.
package F1;

public final class a_2 {
    private a_2() {
    }

    // activity-compose BackHandler(enabled, onBack): a remembered entry in the activity's back list while composed;
    // each pass refreshes enabled and action; b.ComponentActivity.onBackPressed runs the last enabled entry.
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, D.q_2 composer, int changed) {
        composer.U(-361453782);
        Object held = composer.L();
        if (held == D.l_2.a) {
            held = new BackEntryHolder((b.ComponentActivity) composer.view.getContext());
            composer.d0(held);
        }
        BackEntryHolder holder = (BackEntryHolder) held;
        holder.entry.enabled = enabled;
        holder.entry.action = onBack;
        composer.t();
    }

    static final class BackEntryHolder implements D.q_2.Remembered {
        final b.ComponentActivity activity;
        final b.ComponentActivity.BackEntry entry = new b.ComponentActivity.BackEntry();

        BackEntryHolder(b.ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void remembered() {
            activity.backs.add(entry);
        }

        @Override
        public void forgotten() {
            activity.backs.remove(entry);
        }
    }

    // foundation rememberScrollState (the scroll position lives in the ScrollView itself)
    public static Object L(Object composer) {
        // Every call returns this one shared object, unlike Compose, which remembers a separate
        // ScrollState per call site, each holding its own position.
        return SCROLL_STATE;
    }

    private static final Object SCROLL_STATE = new Object();

    // foundation Modifier.verticalScroll(state): the node goes into a ScrollView
    public static P.o_2 X(P.o_2 modifier, Object state) {
        stubui.Mod m = stubui.Mod.from(modifier);
        m.vscroll = true;
        return m;
    }
}
