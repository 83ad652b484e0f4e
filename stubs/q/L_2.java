// Stand-in for Compose's Row measure policy.
package q;

public final class L_2 extends stubui.Policy {
    public L_2(int gravity, float gap) {
        super(true, false, gravity, gap);
    }
}
