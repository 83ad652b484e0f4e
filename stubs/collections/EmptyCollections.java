// Stand-in for kotlin.collections.EmptySet under a renamed name: INSTANCE is the real empty set.
package collections;

import java.util.Set;

public final class EmptyCollections {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptyCollections() {
    }
}
