// Stand-in for Compose's MutableState under its minified name; every name of the object-state family meets here
// (androidx MutableState/State, runtime.StateCell/LazyState); D.m0_2 is the class.
package D;

public interface e0_2<T> extends androidx.compose.runtime.MutableState<T>, runtime.StateCell<T>, runtime.LazyState<T> {
    @Override
    T getValue();

    @Override
    void setValue(T value);
}
