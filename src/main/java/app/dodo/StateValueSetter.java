/*
 * A one-argument Compose callback that writes its argument into a captured MutableState. Kinds 0
 * to 3 take a String; any other kind takes a SpeechStatus. Every branch first rejects a null
 * argument with Intrinsics.checkNotNullParameter before writing.
 */
package app.dodo;

import androidx.compose.runtime.MutableState;
import com.fenledor.dodo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateValueSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;

    public StateValueSetter(MutableState mutableState, int i) {
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // The four String cases run the same code, so whichever of 0 to 3 a caller passes, the
        // result is the same.
        switch (kind) {
            case 0: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 1: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            default: {
                // Any kind above 3 must be paired with a SpeechStatus; a String here fails the
                // cast with ClassCastException.
                SpeechStatus status = (SpeechStatus) p0;
                int i = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(status, "it");
                state.setValue(status);
                return unit;
            }
        }
    }
}
