// Stand-in for androidx.compose.runtime.State (read-only state holder); one family with D.e0_2 / D.m0_2.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
