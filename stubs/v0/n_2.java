// Stand-in for Compose's SemanticsProperties.ContentDescription key.
package v0;

public final class n_2 {
    private n_2() {
    }

    public static final Object a = new Object();
}
