// Stand-in for Compose's Arrangement defaults under their readable name.
package layout;

public final class Spacings {
    private Spacings() {
    }

    public static final Spacing DEFAULT = new Spacing(0);
}
