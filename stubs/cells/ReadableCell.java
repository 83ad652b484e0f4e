// Stand-in name for Compose's State (read side); one family with D.e0_2 / D.m0_2.
package cells;

public interface ReadableCell<T> {
    T getValue();
}
