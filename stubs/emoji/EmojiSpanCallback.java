// Stand-in for emoji2's EmojiProcessCallback.
package emoji;

public interface EmojiSpanCallback {
    Object getSpannable();

    boolean applySpan(CharSequence text, int start, int end, SpanParams params);
}
