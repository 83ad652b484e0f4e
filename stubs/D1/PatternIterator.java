// Stand-in for the iterator of kotlin.enums.EnumEntries under a renamed name: walks the entries in order.
package D1;

import java.util.Iterator;

public final class PatternIterator implements Iterator<Object> {
    private final Iterator<?> entries;

    public PatternIterator(w1.PatternCycle<?> cycle) {
        this.entries = cycle.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
