// Stand-in for activity-compose's DefaultActivityContentLayoutParams (minified c.c_2.a). Match-parent here: the
// stand-in ComposeView is a plain FrameLayout, which (unlike Compose's own view) would not fill the window otherwise.
package c;

public final class c_2 {
    public static final android.view.ViewGroup.LayoutParams a = new android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
}
