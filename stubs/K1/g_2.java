// Stand-in for the sequence kotlin.text.StringsKt.lineSequence returns, under its minified name: it
// wraps the real one.
package K1;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class g_2 implements h_2 {
    private final Sequence<String> lines;

    public g_2(Sequence<String> lines) {
        this.lines = lines;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Iterator<Object> iterator() {
        return (Iterator) lines.iterator();
    }
}
