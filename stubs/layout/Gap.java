// Stand-in for Compose's Arrangement.spacedBy(dp) under its readable name.
package layout;

public final class Gap extends Spacing {
    public Gap(int dp) {
        super(dp);
    }
}
