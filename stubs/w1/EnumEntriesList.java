// Stand-in for kotlin.enums.EnumEntriesList, the list kotlin.enums.EnumEntriesKt.enumEntries(values)
// makes: an enum's entries in declaration order for its ENTRIES / getEntries(). Its iterator is a
// D1.a_2, as the code expects.
package w1;

import java.util.AbstractList;
import java.util.Iterator;

public final class EnumEntriesList<E> extends AbstractList<E> implements PatternCycle<E> {
    private final E[] entries;

    public EnumEntriesList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Iterator<E> iterator() {
        return new D1.a_2<>(entries);
    }
}
