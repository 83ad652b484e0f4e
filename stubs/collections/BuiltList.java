// Stand-in for kotlin.collections.builders.ListBuilder (the list buildList fills) under a renamed
// name (getSize = size). The real class is final, so this is a plain list.
package collections;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class BuiltList extends ArrayList {
    public BuiltList() {
    }

    public BuiltList(int initialCapacity) {
        super(initialCapacity);
    }

    public int getSize() {
        return size();
    }
}
