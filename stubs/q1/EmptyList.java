// Stand-in for kotlin.collections.EmptyList under a renamed package: INSTANCE is the real empty list.
package q1;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
