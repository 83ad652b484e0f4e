// Stand-in for Compose's Arrangement: Start/Top default (field a), SpaceBetween (a(), laid out packed here),
// Top (c), spacedBy (h).
package q;

public final class j_2 {
    private j_2() {
    }

    public static final b_2 a = new b_2(0);
    public static final b_2 c = new b_2(0);
    private static final b_2 SPACE_BETWEEN = new b_2(0);

    /**
     * Packed here; Compose's SpaceBetween spreads the free space between the children.
     */
    public static b_2 a() {
        return SPACE_BETWEEN;
    }

    public static b_2 h(int dp) {
        return new f_2(dp);
    }
}
