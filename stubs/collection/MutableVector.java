// Stand-in for Compose runtime's MutableVector (a growable array).
package collection;

public class MutableVector {
    public Object[] content;
    public int size;

    /**
     * Size starts at 0; Compose's constructor also takes the size.
     */
    public MutableVector(Object[] initial) {
        this.content = initial;
    }

    public boolean add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = item;
        return true;
    }

    public Object removeLast() {
        if (size == 0) {
            return null;
        }
        Object o = content[--size];
        content[size] = null;
        return o;
    }
}
