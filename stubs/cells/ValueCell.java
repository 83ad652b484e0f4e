// Stand-in name for Compose's MutableState; one family with D.e0_2 / D.m0_2.
package cells;

public interface ValueCell<T> extends ReadableCell<T> {
    void setValue(T value);
}
