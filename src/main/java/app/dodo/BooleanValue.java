/*
 * Returns, on each invoke, the result of D.d_2.K for the boxed fixed flag and D.Y_2.i.
 */
package app.dodo;

public final class BooleanValue implements kotlin.jvm.functions.Function0 {
    public final boolean value;

    public BooleanValue(boolean z2) {
        this.value = z2;
    }

    @Override
    public final Object invoke() {
        return D.d_2.K(Boolean.valueOf(this.value), D.Y_2.i);
    }
}
