// Stand-in for Compose UI's node setters (SetMeasurePolicy, SetModifier, SetResolvedCompositionLocals,
// SetCompositeKeyHash): invoke(node, value) updates the view being built in stubui.ViewTree.
package o0;

public final class f_2 implements node.KeyHashSetter {
    static final int POLICY = 0;
    static final int MODIFIER = 1;
    static final int LOCALS = 2;
    static final int KEY_HASH = 3;
    private final int role;

    f_2(int role) {
        this.role = role;
    }

    @Override
    public Object invoke(Object node, Object value) {
        stubui.ViewTree t = stubui.ViewTree.cur();
        if (t != null) {
            // Locals and key hash are dropped here, unlike Compose UI, which stores both on the
            // node.
            if (role == POLICY) {
                t.setPolicy(value);
            } else if (role == MODIFIER) {
                t.setModifier(value);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
