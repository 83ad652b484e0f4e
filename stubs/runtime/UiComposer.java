// Stand-in for Compose's runtime Composer in the long-name dialect (startReplaceableGroup, rememberedValue, ...;
// fields inserting / keyHash). Same object as D.q_2; androidx.compose.runtime.Composer extends it.
package runtime;

public abstract class UiComposer extends D.q_2 {
    public boolean inserting;
    public int keyHash;

    protected UiComposer(android.view.View view, Runnable invalidate) {
        super(view, invalidate);
    }

    /**
     * inserting and keyHash are plain fields that change only when sync runs, unlike Compose,
     * where the composer reports them live.
     */
    @Override
    protected void sync() {
        super.sync();
        inserting = M;
        keyHash = N_3;
    }

    public boolean isSkipping() {
        return C();
    }

    public void skipToGroupEnd() {
        P();
    }

    public void startReplaceableGroup(int key) {
        U(key);
    }

    public void endGroup(boolean node) {
        q(node);
    }

    public Object rememberedValue() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        d0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public void startNode() {
        X();
    }

    public void createNode(Object factory) {
        l(factory);
    }

    public void useNode() {
        g0();
    }

    public LocalsMap currentLocals() {
        return locals();
    }

    public Object consume(D.s0_2 local) {
        return k(local);
    }
}
