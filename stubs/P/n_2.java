// Stand-in for Compose UI's Modifier.Node: d = node (self), i = child, f = kind set, g = aggregate child kinds,
// p = attached.
package P;

public class n_2 implements o0.i_2, o0.j_2 {
    public n_2 d = this;
    public n_2 i;
    public int f;
    public int g;
    public boolean p;
}
