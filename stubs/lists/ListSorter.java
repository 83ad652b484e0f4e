// Stand-in for kotlin.collections.CollectionsKt.removeAll(list, predicate) under a renamed name
// (sortBy): drops every element the predicate is true for.
package lists;

import java.util.List;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListSorter {
    private ListSorter() {
    }

    public static boolean sortBy(List list, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
