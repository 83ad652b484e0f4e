// Stand-in for the continuation that kotlin's createCoroutineUnintercepted builds for a non-empty
// context: it runs function(argument, completion) in that context when resumed.
package u1;

/**
 * Never calls function; kotlin's version runs it when first resumed.
 */
public final class c_2 implements t1.d_2 {
    public final t1.d_2 completion;
    public final t1.i_2 context;
    public final kotlin.jvm.functions.Function2 function;
    public final t1.d_2 argument;

    public c_2(t1.d_2 completion, t1.i_2 context, kotlin.jvm.functions.Function2 function, t1.d_2 argument) {
        this.completion = completion;
        this.context = context;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public t1.i_2 n() {
        return context;
    }
}
