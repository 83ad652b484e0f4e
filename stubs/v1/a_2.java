// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under its minified name (b = create).
package v1;

public abstract class a_2 implements t1.d_2 {
    public t1.d_2 b(Object value, t1.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
