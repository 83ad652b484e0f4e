// Stand-in for Compose's MeasurePolicy as the Box policy (content alignment).
package m0;

public final class u_2 extends stubui.Policy {
    public u_2(int gravity) {
        super(false, false, gravity, 0);
    }
}
