// Stand-in for emoji2's EmojiSpan (holds the rasterizer).
package emoji;

public class SpanHolder {
    public final SpanParams params;

    public SpanHolder(SpanParams params) {
        this.params = params;
    }
}
