// Stand-in for emoji2's TypefaceEmojiRasterizer as the span callback reads it (flags).
package emoji;

public class SpanParams {
    public int flags;
}
