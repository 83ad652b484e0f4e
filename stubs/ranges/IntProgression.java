// Stand-in for kotlin.ranges.IntProgression under a renamed package; one family with I1.b_2, whose
// iterator it hands out under this package's name (field hasNext, nextInt).
package ranges;

import java.util.Iterator;

public class IntProgression extends I1.b_2 {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(first, last, step);
    }
}
