// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10) under a renamed name.
package q1;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int sizeOf(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
