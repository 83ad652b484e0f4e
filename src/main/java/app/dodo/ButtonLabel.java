/*
 * Builds a button's text from the game state held in the state field, picking one of three labels
 * by the enum's ordinal and handing it to Y0_2.b with the composer.
 */
package app.dodo;

import A.Y0_2;

import com.fenledor.dodo.MainActivity;

import game.GameState;

public final class ButtonLabel implements kotlin.jvm.functions.Function3 {
    public final D.e0_2 state;

    public ButtonLabel(D.e0_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q.M_2 buttonScope = (q.M_2) obj;
        D.q_2 composer = (D.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            int i = MainActivity.STABLE;
            int ordinal = ((GameState) this.state.getValue()).ordinal();
            // Ordinal 0 gives "LET'S FLY", ordinal 2 gives "RESUME", and every other ordinal, such
            // as 1, gives "RESTART".
            String str = ordinal != 0 ? ordinal != 2 ? "RESTART" : "RESUME" : "LET'S FLY";
            Y0_2.b(str, null, 0L, 0L, C0.m_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
        }
        return kotlin.Unit.INSTANCE;
    }
}
