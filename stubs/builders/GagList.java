// Stand-in for kotlin.collections.builders.ListBuilder under a renamed name; one family with collections.BuiltList.
package builders;

public class GagList extends collections.BuiltList {
    public GagList(int initialCapacity) {
        super(initialCapacity);
    }
}
