// Stand-in for kotlin.ranges.RangesKt (until, step) under a renamed name: rangeOf(a, b) = a until b,
// normalize(range) = range step 2.
package rangeutil;

import kotlin.ranges.RangesKt;
import ranges.IntProgression;
import ranges.IntRange;

public final class MathUtil {
    private MathUtil() {
    }

    public static IntRange rangeOf(int from, int until) {
        kotlin.ranges.IntRange real = RangesKt.until(from, until);
        return new IntRange(real.getFirst(), real.getLast());
    }

    public static IntProgression normalize(IntProgression range) {
        kotlin.ranges.IntProgression real = RangesKt.step(
                kotlin.ranges.IntProgression.Companion.fromClosedRange(range.first, range.last, range.step), 2);
        return new IntProgression(real.getFirst(), real.getLast(), real.getStep());
    }
}
