// Stand-in for androidx.activity's ComponentActivity (minified b.ComponentActivity): an Activity that is a
// LifecycleOwner (d = its lifecycle registry on the real androidx.lifecycle.Lifecycle), owns a view-model store
// (e(), kept across recreate) and its default factory (t), and serves back presses to BackHandler entries.
package b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public class ComponentActivity extends android.app.Activity implements LifecycleOwner {
    public final Registry d = new Registry(this);
    public final kotlin.Lazy t = kotlin.LazyKt.lazy(() -> new androidx.lifecycle.P_2(getApplication()));
    /** BackHandler entries, innermost (last composed) last. */
    public final ArrayList<BackEntry> backs = new ArrayList<>();
    private androidx.lifecycle.S_2 store;

    public static final class BackEntry {
        public boolean enabled;
        public kotlin.jvm.functions.Function0 action;
    }

    /** LifecycleRegistry: a = addObserver, f = removeObserver, c = current state. */
    public static final class Registry extends Lifecycle {
        public Lifecycle.State c = Lifecycle.State.INITIALIZED;
        private final LifecycleOwner owner;
        private final ArrayList<Object[]> observers = new ArrayList<>();

        Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        public void a(LifecycleObserver observer) {
            Object[] entry = {observer, c == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED};
            observers.add(entry);
            sync(entry);
        }

        public void f(LifecycleObserver observer) {
            observers.removeIf(e -> e[0] == observer);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            a(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            f(observer);
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return c;
        }

        void moveTo(Lifecycle.State state) {
            c = state;
            // Observers are always stepped in the order they were added. AndroidX's
            // LifecycleRegistry walks them newest-first when the state moves down.
            for (Object[] entry : new ArrayList<>(observers)) {
                if (observers.contains(entry)) {
                    sync(entry);
                }
            }
        }

        private void sync(Object[] entry) {
            while (((Lifecycle.State) entry[1]).compareTo(c) != 0 && observers.contains(entry)) {
                Lifecycle.State at = (Lifecycle.State) entry[1];
                Lifecycle.Event event = at.compareTo(c) < 0 ? Lifecycle.Event.upFrom(at) : Lifecycle.Event.downFrom(at);
                entry[1] = event.getTargetState();
                // Only a LifecycleEventObserver gets events in this stub. AndroidX adapts
                // DefaultLifecycleObserver and the other observer kinds too, and these get no
                // callbacks here.
                if (entry[0] instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) entry[0]).onStateChanged(owner, event);
                }
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return d;
    }

    /** The view-model store (the same one after a configuration change). */
    public androidx.lifecycle.S_2 e() {
        // This works even before the activity is attached to its application. AndroidX's
        // getViewModelStore throws IllegalStateException in that case.
        if (store == null) {
            Object kept = getLastNonConfigurationInstance();
            store = kept instanceof androidx.lifecycle.S_2 ? (androidx.lifecycle.S_2) kept : new androidx.lifecycle.S_2();
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        d.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        d.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        d.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        d.moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        d.moveTo(Lifecycle.State.DESTROYED);
        if (store != null && !isChangingConfigurations()) {
            store.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        for (int i = backs.size() - 1; i >= 0; i--) {
            BackEntry entry = backs.get(i);
            if (entry.enabled) {
                entry.action.invoke();
                return;
            }
        }
        super.onBackPressed();
    }
}
