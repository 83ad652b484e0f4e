// Stand-in for Compose's Alignment (2D): an Android gravity.
package P;

public final class g_2 {
    public final int gravity;

    public g_2(int gravity) {
        this.gravity = gravity;
    }
}
