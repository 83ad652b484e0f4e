// Stand-in for Compose's rowMeasurePolicy.
package q;

public final class K_2 {
    private K_2() {
    }

    /**
     * Composer and changed are ignored; Compose remembers the policy through them.
     */
    public static L_2 a(b_2 arrangement, P.f_2 alignment, Object composer, int changed) {
        return new L_2(alignment == null ? -1 : alignment.gravity, arrangement == null ? 0 : arrangement.gap);
    }
}
