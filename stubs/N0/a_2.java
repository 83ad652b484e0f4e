// Stand-in for a minified class (Compose DisposableEffect's onDispose result) made as new N0.a_2(4, activity) by the
// keep-screen-on effect: disposing it clears the window's keep-screen-on flag (128) that the effect set.
package N0;

public final class a_2 implements D.J_2 {
    private final android.app.Activity activity;

    public a_2(int kind, android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.getWindow().clearFlags(128);
    }
}
