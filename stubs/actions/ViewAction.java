// Stand-in for Compose UI's lazy initializer of a view's InputMethodManager (kind 2; a Function0).
package actions;

public final class ViewAction implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final app.face.AppHelper owner;

    public ViewAction(int kind, app.face.AppHelper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        android.view.View view = (android.view.View) owner.primary;
        return view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
