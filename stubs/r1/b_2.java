// Stand-in for kotlin.collections.builders.ListBuilder under its minified name; one family with collections.BuiltList.
package r1;

public class b_2 extends collections.BuiltList {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
