// Stand-in for Compose/Android's SegmentFinder (word boundaries around an offset).
package segments;

public interface SegmentFinder {
    int previousNonSpace(int offset);

    int nextNonSpace(int offset);

    int nextNonSpaceInText(int offset);

    int previousWordStart(int offset);
}
