// Stand-in for Compose's Color constructors: a colour is its argb in the low 32 bits of a long; 0 means
// "unspecified" (use the default).
package W;

public final class J_2 {
    private J_2() {
    }

    /** Color(long argb) */
    public static long d(long argb) {
        // Compose's Color shifts the argb into the high 32 bits of its value, while here it stays
        // in the low 32 bits.
        return argb & 0xFFFFFFFFL;
    }

    /** Color(int argb) */
    public static long c(int argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** Color.Black */
    public static long o() {
        return 0xFF000000L;
    }
}
