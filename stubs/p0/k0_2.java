// Stand-in for Compose UI's ComposeView (minified p0.k0_2): a FrameLayout that composes its content when attached to
// a window and disposes the composition when detached. Every state write posts one (coalesced) pass on the main
// looper; a pass re-runs the whole content, emitting views through stubui.ViewTree, then runs the effects.
package p0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k0_2 extends android.widget.FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable pass = this::pass;
    private volatile boolean pending;
    private L.a_2 content;
    private androidx.compose.runtime.Composer composer;
    final a0_2 uriHandler;

    public k0_2(Context context) {
        super(context);
        uriHandler = new a0_2(context);
    }

    /**
     * Ignored here; Compose's ComposeView composes as a child of the given parent context.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(L.a_2 content) {
        this.content = content;
        if (composer != null) {
            requestPass();
        }
    }

    private void requestPass() {
        if (!pending) {
            pending = true;
            main.post(pass);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null) {
            composer = new androidx.compose.runtime.Composer(this, this::requestPass);
            pass();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            main.removeCallbacks(pass);
            pending = false;
            composer.dispose();
            composer = null;
            removeAllViews();
        }
    }

    /**
     * Re-runs all the content on every pass, unlike Compose, which recomposes only the invalidated
     * scopes.
     */
    private void pass() {
        pending = false;
        if (composer == null || content == null) {
            return;
        }
        stubui.ViewTree t = stubui.ViewTree.begin(this);
        try {
            composer.startPass();
            content.invoke(composer, 0);
            composer.endPass();
        } finally {
            t.end();
        }
        composer.applyEffects();
    }
}
