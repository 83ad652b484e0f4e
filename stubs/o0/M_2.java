// Stand-in for Compose UI's LayoutNode / placeable as LayoutUtils reads it: child (k0), alignment-line cache
// (r0().h()), child line position (j0), layout pass (v0), packed position (t0), composition locals (x).
package o0;

public class M_2 {
    public boolean j;
    public boolean k;
    public Object x;
    private final java.util.Map<Object, Object> lines = new java.util.HashMap<>();

    public M_2 k0() {
        return null;
    }

    public M_2 r0() {
        return this;
    }

    public java.util.Map<Object, Object> h() {
        return lines;
    }

    public int j0(m0.j_2 line) {
        return Integer.MIN_VALUE;
    }

    public void v0() {
    }

    public long t0() {
        return 0L;
    }
}
