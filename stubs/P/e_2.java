// Stand-in for Compose's Alignment.Horizontal: an Android gravity.
package P;

public final class e_2 {
    public final int gravity;

    public e_2(int gravity) {
        this.gravity = gravity;
    }
}
