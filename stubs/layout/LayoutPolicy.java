// Stand-in for Compose's Column measure policy under its readable name.
package layout;

public final class LayoutPolicy extends q.t_2 {
    public LayoutPolicy(int gravity, float gap) {
        super(gravity, gap);
    }
}
