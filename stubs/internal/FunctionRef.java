// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name: a reference to the
// method name of owner with its receiver bound, as `receiver::name` compiles to.
package internal;

public abstract class FunctionRef {
    protected final Object receiver;
    protected final Class<?> owner;
    protected final String name;

    /**
     * Arity, signature and flags are dropped, and equality is identity, unlike Kotlin's function
     * references.
     */
    protected FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }
}
