// Stand-in for kotlin.ranges.RangesKt.coerceIn(double, min, max) under a renamed name.
package util;

public final class MathUtil {
    private MathUtil() {
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
