// Stand-in for kotlin.ranges.RangesKt.coerceIn(double, min, max) under a renamed name.
package numbers;

public final class Numbers {
    private Numbers() {
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
