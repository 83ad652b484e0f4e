// Stand-in for Compose's WordIterator: a word BreakIterator; setText(offset) checks the offset is in range.
package input;

public class BreakIteratorWrapper {
    public final Object breakIterator;
    private final int length;

    public BreakIteratorWrapper(CharSequence text) {
        java.text.BreakIterator it = java.text.BreakIterator.getWordInstance();
        it.setText(text.toString());
        breakIterator = it;
        length = text.length();
    }

    public void setText(int offset) {
        if (offset < 0 || offset > length) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + length + "]");
        }
    }
}
