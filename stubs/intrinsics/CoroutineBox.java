// Stand-in for kotlin.jvm.internal.Ref.ObjectRef as a distinct-until-changed flow uses it: a box for
// the previous value, empty at first.
package intrinsics;

public final class CoroutineBox {
    public Object element = EMPTY;
    public static final Object EMPTY = new Object();
}
