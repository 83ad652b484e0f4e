/*
 * Returns a value chosen by kind: Unit for 0, the D.d_2.K result for false and D.Y_2.i for kinds 1
 * and 2, and otherwise the current time in whole seconds.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            case 1:
                int i = MainActivity.STABLE;
                return D.d_2.K(Boolean.FALSE, D.Y_2.i);
            case 2:
                int i2 = MainActivity.STABLE;
                return D.d_2.K(Boolean.FALSE, D.Y_2.i);
            default:
                // Integer division drops the milliseconds; for example, 12345 ms gives 12.
                return Long.valueOf(System.currentTimeMillis() / 1000);
        }
    }
}
