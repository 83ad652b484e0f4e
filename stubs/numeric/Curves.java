// Stand-in for kotlin.ranges.RangesKt.coerceIn(int, min, max) under a renamed name.
package numeric;

public final class Curves {
    private Curves() {
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
