// Stand-in for a minified Compose runtime class holding top-level runtime functions: effects (c = DisposableEffect,
// f = LaunchedEffect), state factories (L = mutableStateOf, K = mutableStateOf(value, policy), H = mutableIntStateOf,
// I = mutableLongStateOf, F = mutableFloatStateOf(0)), B = currentCompositeKeyHash, S = Updater.set,
// M = read of a composition-local map, V = updateChangedFlags.
package D;

public final class d_2 {
    private d_2() {
    }

    /** DisposableEffect(key) { effect }: runs after the pass; its result is disposed when it leaves or the key changes. */
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, q_2 composer) {
        composer.U(-1371986847);
        boolean changed = composer.f(key);
        Object held = composer.L();
        if (changed || held == l_2.a) {
            composer.d0(new Disposable(effect));
        }
        composer.t();
    }

    /** LaunchedEffect(k1, k2) { block }: launched on the main thread after the pass, cancelled when it leaves. */
    public static void f(Object key1, Object key2, kotlin.jvm.functions.Function2 block, q_2 composer) {
        composer.U(1036442245);
        boolean changed = composer.f(key1) | composer.f(key2);
        Object held = composer.L();
        if (changed || held == l_2.a) {
            composer.d0(new Launched(block, composer.scope()));
        }
        composer.t();
    }

    static final class Disposable implements q_2.Remembered {
        private final kotlin.jvm.functions.Function1 effect;
        private Object result;

        Disposable(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void remembered() {
            result = effect.invoke(androidx.compose.runtime.DisposableEffectScope.INSTANCE);
        }

        @Override
        public void forgotten() {
            if (result instanceof J_2) {
                ((J_2) result).a();
            }
            result = null;
        }
    }

    static final class Launched implements q_2.Remembered {
        private final kotlin.jvm.functions.Function2 block;
        private final kotlinx.coroutines.CoroutineScope scope;
        private kotlinx.coroutines.Job job;

        Launched(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
            this.block = block;
            this.scope = scope;
        }

        @Override
        public void remembered() {
            job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void forgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    public static <T> m0_2<T> L(T value) {
        return new m0_2<>(value);
    }

    public static <T> m0_2<T> K(T value, Y_2 policy) {
        // Unlike Compose, which compares by the policy given, this stub ignores it and always
        // decides by equals.
        return new m0_2<>(value);
    }

    public static j0_2 H(int value) {
        return new j0_2(value);
    }

    public static k0_2 I(long value) {
        return new k0_2(value);
    }

    public static h0_2 F() {
        return new h0_2(0.0);
    }

    public static int B(q_2 composer) {
        return composer.N_3;
    }

    public static int V(int flags) {
        // Flags come back unchanged, unlike Compose's updateChangedFlags, which rewrites some of
        // their bits.
        return flags;
    }

    /** Updater.set: applies value to the current node through the setter (a kotlin Function2 of node and value). */
    public static void S(Object setter, q_2 composer, Object value) {
        Object old = composer.L();
        // The setter below runs on every pass, not only on insert or on a changed value as in
        // Compose's Updater.set.
        if (old == l_2.a || !java.util.Objects.equals(old, value)) {
            composer.d0(value);
        }
        ((kotlin.jvm.functions.Function2) setter).invoke(stubui.ViewTree.cur().node(), value);
    }

    public static Object M(L.d_2 map, s0_2 local) {
        return map.values.containsKey(local) ? map.values.get(local) : local.defaultValue();
    }
}
