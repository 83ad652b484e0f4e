// Stand-in for Compose's Paragraph (intrinsics, maxLines, ellipsis, constraints); b = its line layout.
package x0;

public class a_2 {
    public final F0.d_2 intrinsics;
    public x0.m_2 b;

    /**
     * maxLines, ellipsis and constraints are ignored.
     */
    public a_2(F0.d_2 intrinsics, int maxLines, boolean ellipsis, long constraints) {
        this.intrinsics = intrinsics;
    }
}
