// Stand-in for Compose UI's ComposeUiNode.Companion.
package o0;

public final class h_2 {
    public static final h_2 c = new h_2();

    private h_2() {
    }
}
