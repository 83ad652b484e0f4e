// Stand-in for helpers Compose calls under this name: x = listOf(value), a = TextRange, D = requireLayoutNode.
package n0;

public final class d_2 {
    private d_2() {
    }

    /** TextRange(start, end) packed in a long */
    public static long a(int start, int end) {
        // Negative ends are not checked here. Compose's TextRange throws IllegalArgumentException
        // for them.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** requireLayoutNode(node): the stand-in builds no node tree */
    public static o0.M_2 D(Object node) {
        return new o0.M_2();
    }

    public static java.util.List<Object> x(Object value) {
        return java.util.Collections.singletonList(value);
    }
}
