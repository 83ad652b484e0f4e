// Stand-in for androidx.compose.runtime.MutableState; one family with D.e0_2 / D.m0_2 (the only class).
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);
}
