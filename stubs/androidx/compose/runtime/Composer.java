// Stand-in for androidx.compose.runtime.Composer (here a class, the one composer instance; see D.q_2).
package androidx.compose.runtime;

public class Composer extends runtime.UiComposer {
    public Composer(android.view.View view, Runnable invalidate) {
        super(view, invalidate);
    }

    public boolean getSkipping() {
        return C();
    }
}
