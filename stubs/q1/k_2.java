// Stand-in for kotlin.collections.CollectionsKt under its minified name: X = joinToString$default,
// Z = lastOrNull, a0 = plus, e0 = sortedWith, g0 = toList, h0 = toMutableList, j0 = toSet.
package q1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    private k_2() {
    }

    // joinToString with the defaults the mask names: bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform.
    public static String X(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable, separator,
                (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix,
                -1, "...", (defaultsMask & 32) != 0 ? null : transform);
    }

    public static Object Z(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static ArrayList a0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List e0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List g0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList h0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set j0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
