/*
 * Reads one string from a captured Compose state and submits it through
 * AccountSession.checkSession with a PasswordAction and a status message. Kind 0 sends the text as
 * the email for a recovery request. Any other kind sends it as a new password and then empties the
 * field.
 */
package app.dodo;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AuthActionHandler implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final AccountSession gate;
    public final MutableState emailState;

    public AuthActionHandler(AccountSession ags, MutableState mutableState, int i) {
        kind = i;
        gate = ags;
        emailState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 leaves the email field as it is; only the password branch clears its field.
        switch (kind) {
            case 0: {
                String email = (String) emailState.getValue();
                AccountSession ags4 = gate;
                Intrinsics.checkNotNullParameter(email, "email");
                AccountSession.checkSession(ags4, "If the account exists, a recovery email has been requested.", new PasswordAction(email, 0));
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = emailState;
                String value = (String) state.getValue();
                AccountSession ags4 = gate;
                Intrinsics.checkNotNullParameter(value, "value");
                AccountSession.checkSession(ags4, "Password updated.", new PasswordAction(value, 1));
                // The text was read into the PasswordAction at the top of this branch, so clearing
                // the field afterwards does not change what was submitted.
                state.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}
