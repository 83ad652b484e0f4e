/*
 * Single-cell action that writes a fixed boolean into a state cell, with kind choosing the value.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final runtime.StateCell flag;
    public final int kind;

    public SetFlagAction(runtime.StateCell state, int i) {
        this.kind = i;
        this.flag = state;
    }

    @Override
    public final Object invoke() {
        int x;
        int i = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        runtime.StateCell state = this.flag;
        // Kinds 0, 1, 2, 3 and 8 write true; kinds 4 to 7, 9 and any other value write false. For
        // example, LoginScreen's enter-code button uses kind 0 to set codeSent to true, and
        // ButtonContent's kinds 9 and 10 both set their flag to false.
        switch (i) {
            case 0:
                state.setValue(true);
                break;
            case 1:
                x = MainActivity.STABLE;
                state.setValue(true);
                break;
            case 2:
                x = MainActivity.STABLE;
                state.setValue(true);
                break;
            case 3:
                x = MainActivity.STABLE;
                state.setValue(true);
                break;
            case 4:
                x = MainActivity.STABLE;
                state.setValue(false);
                break;
            case 5:
                x = MainActivity.STABLE;
                state.setValue(false);
                break;
            case 6:
                x = MainActivity.STABLE;
                state.setValue(false);
                break;
            case 7:
                x = MainActivity.STABLE;
                state.setValue(false);
                break;
            case 8:
                x = MainActivity.STABLE;
                state.setValue(true);
                break;
            case 9:
                x = MainActivity.STABLE;
                state.setValue(false);
                break;
            default:
                x = MainActivity.STABLE;
                state.setValue(false);
        }
        return unit;
    }
}
