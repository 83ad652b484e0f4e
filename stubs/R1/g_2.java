// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation under its minified name: a
// continuation paired with the dispatcher that resumes it.
package R1;

public final class g_2 implements t1.d_2 {
    public final M1.s_2 dispatcher;
    public final v1.c_2 continuation;

    public g_2(M1.s_2 dispatcher, v1.c_2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public t1.i_2 n() {
        return continuation.n();
    }
}
