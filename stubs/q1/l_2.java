// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt) under its minified name:
// L = listOf(vararg), N = throwIndexOverflow.
package q1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    @SafeVarargs
    public static <T> List<T> L(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void N() {
        CollectionsKt.throwIndexOverflow();
    }
}
