// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: subclasses write
// b (= create) and f (= invokeSuspend); the real create/invokeSuspend forward to them.
package v1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda {
    protected i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation b(Object value, Continuation completion);

    public abstract Object f(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return f(result);
    }
}
