// Stand-in for Compose UI's CompositionLocals holder (minified p0.l0): c() = LocalUriHandler, whose default is the
// UriHandler of the ComposeView being composed.
package p0;

public final class l0 {
    private static final D.Y0_2 URI_HANDLER = new D.Y0_2(() -> ((k0_2) D.q_2.current().view).uriHandler);

    public static D.Y0_2 c() {
        return URI_HANDLER;
    }
}
