// Stand-in for Compose's AnnotatedString (text and span styles).
package text;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text, java.util.List<?> spanStyles, int defaults) {
        // Span styles are dropped here, while Compose's AnnotatedString keeps them.
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
