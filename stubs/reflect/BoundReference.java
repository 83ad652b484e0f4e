// Stand-in for the class Kotlin generates for a bound reference `receiver::name` with no arguments
// (under a renamed name; the last int is the merged-class id and is not needed): invoking it calls
// the named public method of owner on the receiver.
package reflect;

public final class BoundReference extends internal.FunctionRef implements kotlin.jvm.functions.Function0 {
    public BoundReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        try {
            // The method's result is dropped for Unit, unlike a Kotlin reference, which returns
            // it.
            owner.getMethod(name).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
