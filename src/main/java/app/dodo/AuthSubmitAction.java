/*
 * Builds a CredentialAction from captured Compose states and submits it through
 * AccountSession.checkSession with a status message chosen by kind. Kind 0 checks an email code:
 * it uses mode 2 when the boolean state is true and mode 1 otherwise, then clears the code field.
 * Any other kind reads the same three fields as email, password and a boolean flag. It submits
 * mode 3, clears the password and sets the flag to true.
 */
package app.dodo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AuthSubmitAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AccountSession gate;
    public final MutableState verifiedState;
    public final MutableState emailState;
    public final MutableState codeState;

    public AuthSubmitAction(AccountSession ags, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        kind = i;
        gate = ags;
        verifiedState = mutableState;
        emailState = mutableState2;
        codeState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                boolean recovering = (Boolean) verifiedState.getValue();
                AccountSession accountSession2 = gate;
                State email = emailState;
                MutableState code = codeState;
                // When true, the code goes out as CredentialAction mode 2, the recovery path, with
                // a message asking for a new password. When false it goes out as mode 1, a plain
                // email confirmation.
                if (recovering) {
                    String arg = (String) email.getValue();
                    String arg2 = (String) code.getValue();
                    Intrinsics.checkNotNullParameter(arg, "email");
                    Intrinsics.checkNotNullParameter(arg2, "code");
                    AccountSession.checkSession(accountSession2, "Recovery verified. Set a new password.", new CredentialAction(arg, arg2, 2));
                } else {
                    String arg = (String) email.getValue();
                    String arg2 = (String) code.getValue();
                    Intrinsics.checkNotNullParameter(arg, "email");
                    Intrinsics.checkNotNullParameter(arg2, "code");
                    AccountSession.checkSession(accountSession2, "Email verified.", new CredentialAction(arg, arg2, 1));
                }
                // The code is cleared in both branches, and only after its value has been captured
                // in the submitted action.
                code.setValue("");
                return Unit.INSTANCE;
            }
            // In this branch the field names do not match their contents. verifiedState holds the
            // email, emailState holds the password, and codeState holds a Boolean that is set to
            // TRUE once the sign-up is submitted.
            default: {
                String arg = (String) verifiedState.getValue();
                MutableState state = emailState;
                String arg2 = (String) state.getValue();
                AccountSession accountSession = gate;
                Intrinsics.checkNotNullParameter(arg, "email");
                Intrinsics.checkNotNullParameter(arg2, "password");
                AccountSession.checkSession(accountSession, "Check your email to confirm your account, then sign in.", new CredentialAction(arg, arg2, 3));
                state.setValue("");
                codeState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
