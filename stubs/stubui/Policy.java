// Stand-in for Compose layout measure policies (Box / Row / Column): says which view a node becomes.
package stubui;

public class Policy {
    public final boolean row;
    public final boolean column;
    /** Android gravity of the children (Box content alignment, Row vertical / Column horizontal alignment). */
    public final int gravity;
    /** spacedBy gap in dp (0 = none). */
    public final float spacing;

    public Policy(boolean row, boolean column, int gravity, float spacing) {
        this.row = row;
        this.column = column;
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
