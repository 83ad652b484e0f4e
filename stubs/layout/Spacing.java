// Stand-in for Compose's Arrangement under its readable name (same type as q.b_2).
package layout;

public class Spacing extends q.b_2 {
    public Spacing(float gap) {
        super(gap);
    }
}
