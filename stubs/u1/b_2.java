// Stand-in for the restricted continuation that kotlin's createCoroutineUnintercepted builds when the
// completion's context is empty: it runs function(argument, completion) when resumed.
package u1;

public final class b_2 implements t1.d_2 {
    public final kotlin.jvm.functions.Function2 function;
    public final t1.d_2 completion;
    public final t1.d_2 argument;

    public b_2(kotlin.jvm.functions.Function2 function, t1.d_2 completion, t1.d_2 argument) {
        this.function = function;
        this.completion = completion;
        this.argument = argument;
    }

    @Override
    public t1.i_2 n() {
        return completion.n();
    }
}
