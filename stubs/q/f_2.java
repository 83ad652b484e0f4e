// Stand-in for Compose's SpacedAligned arrangement (Arrangement.spacedBy(dp)).
package q;

public final class f_2 extends b_2 {
    public f_2(int dp) {
        super(dp);
    }
}
