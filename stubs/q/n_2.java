// Stand-in for Compose's Box measure policy (maybeCachedBoxMeasurePolicy).
package q;

public final class n_2 {
    private n_2() {
    }

    public static m0.u_2 e(P.g_2 alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored, unlike Compose's Box.
        return new m0.u_2(alignment == null ? -1 : alignment.gravity);
    }
}
