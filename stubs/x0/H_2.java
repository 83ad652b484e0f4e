// Stand-in for Compose's TextRange.Zero / "is collapsed" check on a packed range.
package x0;

public final class H_2 {
    private H_2() {
    }

    public static final long b = 0L;

    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
