// Stand-in for Compose's Composer.Empty type in the long-name dialect; its one instance is D.l_2.a.
package runtime;

public final class Sentinel extends D.Y_2 {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
