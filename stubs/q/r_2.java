// Stand-in for Compose's columnMeasurePolicy.
package q;

public final class r_2 {
    private r_2() {
    }

    /**
     * Composer and changed are ignored; Compose remembers the policy through them.
     */
    public static t_2 a(b_2 arrangement, P.e_2 alignment, Object composer, int changed) {
        return new t_2(alignment == null ? -1 : alignment.gravity, arrangement == null ? 0 : arrangement.gap);
    }
}
