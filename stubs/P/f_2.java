// Stand-in for Compose's Alignment.Vertical: an Android gravity.
package P;

public final class f_2 {
    public final int gravity;

    public f_2(int gravity) {
        this.gravity = gravity;
    }
}
