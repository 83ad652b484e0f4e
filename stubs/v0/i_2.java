// Stand-in for Compose's Modifier.semantics(mergeDescendants, properties): the contentDescription becomes the
// view's content description.
package v0;

public final class i_2 {
    private i_2() {
    }

    /**
     * Ignores merge, unlike Compose, which keeps it.
     */
    public static P.o_2 a(P.o_2 modifier, boolean merge, Object properties) {
        h_2 receiver = new h_2();
        stubui.Fn.call1(properties, receiver);
        stubui.Mod m = stubui.Mod.from(modifier);
        // Only the content description is kept; other properties are dropped.
        if (receiver.description != null) {
            m.description = receiver.description;
        }
        return m;
    }
}
