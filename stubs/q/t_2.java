// Stand-in for Compose's Column measure policy.
package q;

public class t_2 extends stubui.Policy {
    public t_2(int gravity, float gap) {
        super(false, true, gravity, gap);
    }
}
