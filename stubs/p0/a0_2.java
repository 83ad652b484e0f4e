// Stand-in for Compose UI's UriHandler (minified p0.a0_2): a(uri) = openUri, an ACTION_VIEW intent.
package p0;

public class a0_2 {
    private final android.content.Context context;

    public a0_2(android.content.Context context) {
        this.context = context;
    }

    public void a(String uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        context.startActivity(intent);
    }
}
