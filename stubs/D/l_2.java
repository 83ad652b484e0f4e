// Stand-in for Compose's Composer.Companion (minified D.l_2): a = the empty-slot marker (Composer.Empty).
package D;

public final class l_2 {
    public static final Y_2 a = runtime.Sentinel.INSTANCE;
}
