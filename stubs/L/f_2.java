// Stand-in for Compose's ComposableLambdaKt (minified L.f_2): b = rememberComposableLambda(key, block, composer),
// one remembered L.a_2 per call site whose block is replaced by the newest one on each pass.
package L;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, D.q_2 composer) {
        composer.U(key);
        Object held = composer.L();
        a_2 lambda;
        if (held == D.l_2.a) {
            lambda = new a_2(key, block, true);
            composer.d0(lambda);
        } else {
            lambda = (a_2) held;
            lambda.update(block);
        }
        composer.t();
        return lambda;
    }
}
