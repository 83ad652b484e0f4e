// Stand-in name for Compose's State (read side) in the long-name dialect; one family with D.e0_2 / D.m0_2.
package runtime;

public interface LazyState<T> {
    T getValue();
}
