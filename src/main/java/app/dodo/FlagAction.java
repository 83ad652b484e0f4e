/*
 * Two-cell action that sets a flag cell and a second cell together, with kind choosing which pair
 * of values is written.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;

public final class FlagAction implements kotlin.jvm.functions.Function0 {
    public final runtime.StateCell flag;
    public final runtime.StateCell text;
    public final int kind;

    public FlagAction(runtime.StateCell state, runtime.StateCell state2, int i) {
        this.kind = i;
        this.flag = state;
        this.text = state2;
    }

    @Override
    public final Object invoke() {
        runtime.StateCell state = this.text;
        runtime.StateCell state2 = this.flag;
        int i = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        switch (i) {
            // Kind 0 sets the flag and clears the text cell. LoginScreen uses this for its
            // forgot-password button: recovering becomes true and the typed password is dropped.
            case 0:
                state2.setValue(true);
                state.setValue("");
                break;
            default:
                int x = MainActivity.STABLE;
                state2.setValue(false);
                state.setValue(true);
        }
        return unit;
    }
}
