// Stand-in for kotlin.jvm.internal.ArrayIterator (package-private in Kotlin) under its minified name.
package D1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a_2<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    public a_2(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(Integer.toString(index));
        }
        return array[index++];
    }
}
