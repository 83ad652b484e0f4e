// Stand-in for Compose's Color companion constants.
package W;

public final class u_2 {
    private u_2() {
    }

    /** Color.White */
    public static final long f = 0xFFFFFFFFL;
    /** Color.Black as an int */
    public static final int i = 0xFF000000;
}
