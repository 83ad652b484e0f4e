// Stand-in for kotlin.collections.CollectionsKt under a renamed name: plus, toSet, toList, joinTo$default.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // joinTo with mask 60 (prefix, postfix, limit, truncated defaulted): the separator the caller gave is
    // not visible in the call, so the items go one per line, as the listing they follow is built.
    public static Appendable joinTo(Iterable iterable, Appendable buffer, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinTo(iterable, buffer, "\n", "", "", -1, "...", transform);
    }
}
