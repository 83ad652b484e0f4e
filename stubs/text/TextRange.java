// Stand-in for Compose's TextRange (start/end packed in a long: start high, end low).
package text;

public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static boolean getCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static String toString(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ")";
    }
}
