// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under its minified name: O = collectionSizeOrDefault(it, 10).
package q1;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int O(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
