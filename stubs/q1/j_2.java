// Stand-in for kotlin.collections.ArraysKt under its minified name: N = asList.
package q1;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static <T> List<T> N(T[] array) {
        return ArraysKt.asList(array);
    }
}
