// Stand-in for Compose's Composer.Empty under the long-name dialect (the same object as D.l_2.a).
package runtime;

public final class Remember {
    public static final Sentinel EMPTY = Sentinel.INSTANCE;
}
