// Stand-in for kotlin.collections.ArrayDeque under a renamed package (f = size). The real class is
// final, so this is a list with deque ends; f follows every change of size.
package q1;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ArrayDeque extends ArrayList {
    public int f;

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        f = size();
    }

    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        f = size();
        return added;
    }

    @Override
    public void add(int index, Object element) {
        super.add(index, element);
        f = size();
    }

    @Override
    public boolean addAll(Collection elements) {
        boolean added = super.addAll(elements);
        f = size();
        return added;
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        f = size();
        return removed;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        f = size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        f = 0;
    }

    public void addLast(Object element) {
        add(element);
    }

    public Object removeFirst() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }
}
