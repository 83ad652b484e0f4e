// Stand-in for Compose's Constraints (packed long: minWidth, maxWidth, minHeight, maxHeight as 16-bit fields,
// 0xFFFF = infinity): d = hasBoundedWidth, h = maxWidth, j = minWidth, g = maxHeight.
package J0;

public final class a_2 {
    private a_2() {
    }

    private static int field(long c, int i) {
        // Fields are read as fixed 16-bit slices. Compose packs Constraints with focus bits and
        // field widths that vary, so its longs would not decode this way.
        int v = (int) ((c >>> (16 * i)) & 0xFFFF);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static boolean d(long c) {
        return field(c, 1) != Integer.MAX_VALUE;
    }

    public static int h(long c) {
        return field(c, 1);
    }

    public static int j(long c) {
        return field(c, 0);
    }

    public static int g(long c) {
        return field(c, 3);
    }
}
