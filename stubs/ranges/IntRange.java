// Stand-in for kotlin.ranges.IntRange under a renamed package; one family with ranges.IntProgression.
package ranges;

public class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
