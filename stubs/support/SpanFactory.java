// Stand-in for emoji2's span factory.
package support;

public class SpanFactory {
    public final int kind;

    public SpanFactory(int kind) {
        this.kind = kind;
    }
}
