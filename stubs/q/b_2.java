// Stand-in for Compose's Arrangement (Horizontal/Vertical): a spacedBy gap in dp (0 = packed).
package q;

public class b_2 {
    public final float gap;

    public b_2(float gap) {
        this.gap = gap;
    }
}
