// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under a renamed name.
package q1;

import java.util.List;

public final class Collections2 {
    private Collections2() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
