// Stand-in for Compose foundation's SegmentFinder (next/previous segment boundaries).
package z0;

public interface f_2 {
    int d(int offset);

    int e(int offset);

    int g(int offset);

    int h(int offset);
}
