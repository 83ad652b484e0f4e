// Stand-in for Compose's ComposableLambdaImpl (minified L.a_2): wraps a composable lambda of 2 (composer, changed)
// or 3 (scope, composer, changed) arguments and runs it inside a group with its key.
package L;

public final class a_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, lambdas.ContentLambda {
    public final int key;
    private Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    void update(Object block) {
        // The block is only swapped here. Compose's update also invalidates the scopes that read a
        // tracked lambda when its block changes.
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        D.q_2 c = (D.q_2) composer;
        c.W(key);
        Object r = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        c.u();
        return r;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        D.q_2 c = (D.q_2) composer;
        c.W(key);
        Object r = ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
        c.u();
        return r;
    }
}
