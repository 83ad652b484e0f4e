// Stand-in for Compose foundation's text field state: d() = layout result, c() = coordinates (none yet).
package u;

public class Y_2 {
    public w0_2 d() {
        return null;
    }

    public m0.n_2 c() {
        return null;
    }
}
