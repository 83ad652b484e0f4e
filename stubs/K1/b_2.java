// Stand-in for kotlin.sequences.DropSequence under its minified name: the sequence without its first count items.
package K1;

import java.util.Iterator;

public final class b_2 implements h_2 {
    private final h_2 sequence;
    private final int count;

    public b_2(h_2 sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator<Object> iterator() {
        return kotlin.sequences.SequencesKt.drop(sequence, count).iterator();
    }
}
