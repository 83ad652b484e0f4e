// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10) under a renamed name
// (sizeOf and mapRange are the same call).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int mapRange(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
