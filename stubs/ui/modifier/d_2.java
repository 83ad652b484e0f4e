// Stand-in for a minified library class that the code calls under this one name; it holds members of
// several libraries (each member says which). Only the members the code calls are here.
package ui.modifier;

public final class d_2 {
    private d_2() {
    }

    // kotlin.collections.CollectionsKt.build(builder): the list buildList filled, handed back.
    public static r1.b_2 f(r1.b_2 builder) {
        return builder;
    }
}
