// Stand-in for Compose's mutableStateOf(value, policy) in the long-name dialect (same as D.d_2.K), and for the
// snapshot-observer registration, which has nothing to do without snapshots.
package runtime;

public final class ComposeRuntime {
    public static Object stateOf(Object value, D.Y_2 policy) {
        return D.d_2.K(value, policy);
    }

    public static void registerState(Object holder) {
    }
}
