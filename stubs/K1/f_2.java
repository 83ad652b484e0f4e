// Stand-in for kotlin.sequences.FilteringSequence under its minified name: the items for which the
// predicate equals sendWhen.
package K1;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements h_2 {
    private final h_2 sequence;
    private final boolean sendWhen;
    private final Function1 predicate;

    public f_2(h_2 sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return (sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate)).iterator();
    }
}
