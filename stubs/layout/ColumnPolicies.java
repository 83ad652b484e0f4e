// Stand-in for Compose's columnMeasurePolicy under its readable name.
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy column(q.b_2 arrangement, P.e_2 alignment, Object composer, int changed) {
        return new LayoutPolicy(alignment == null ? -1 : alignment.gravity, arrangement == null ? 0 : arrangement.gap);
    }
}
