// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name
// (f = the cached intercepted continuation, n = getContext).
package v1;

public abstract class c_2 extends a_2 {
    private final t1.i_2 context;
    public t1.d_2 f;

    protected c_2(t1.i_2 context) {
        this.context = context;
    }

    @Override
    public t1.i_2 n() {
        return context;
    }
}
