/*
 * Invokable action with three modes, fixed by which constructor built it. Mode 0 resets two flag
 * cells and clears a text cell. Mode 1 submits typed credentials to an AccountSession. Mode 2
 * schedules a music update and pauses the run. The second and third fields are typed Object
 * because their meaning depends on kind, so invoke casts them according to the mode set by the
 * constructor.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;
import game.RunSession;

public final class LoginCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final runtime.StateCell first;
    public final Object second;
    public final Object third;

    public LoginCallback(runtime.StateCell state, runtime.StateCell state2, runtime.StateCell state3) {
        this.kind = 0;
        this.first = state;
        this.second = state2;
        this.third = state3;
    }

    public LoginCallback(AccountSession accountSession, runtime.StateCell state, runtime.StateCell state2) {
        this.kind = 1;
        this.third = accountSession;
        this.first = state;
        this.second = state2;
    }

    public LoginCallback(MusicController dispatcher, RunSession runSession, runtime.StateCell state) {
        this.kind = 2;
        this.second = dispatcher;
        this.third = runSession;
        this.first = state;
    }

    @Override
    public final Object invoke() {
        int x;
        GuardedMusicTask gameAction;
        RunSession gameState;
        MusicController dispatcher;
        int i = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        runtime.StateCell state = this.first;
        Object obj = this.second;
        Object obj2 = this.third;
        switch (i) {
            // LoginScreen's cancel button uses this mode with recovering, codeSent and code, which
            // returns the form to plain sign-in.
            case 0:
                Boolean falseVal = false;
                state.setValue(falseVal);
                ((runtime.StateCell) obj).setValue(falseVal);
                ((runtime.StateCell) obj2).setValue("");
                break;
            case 1:
                // Both values are read before the password cell is cleared, so the
                // CredentialAction holds what was typed at the moment of the press.
                String emailValue = (String) state.getValue();
                String pwdValue = (String) ((runtime.StateCell) obj).getValue();
                AccountSession accountSession = (AccountSession) obj2;
                AccountSession.checkSession(accountSession, "Signed in.", new CredentialAction(emailValue, pwdValue, 0));
                ((runtime.StateCell) obj).setValue("");
                break;
            default:
                x = MainActivity.STABLE;
                dispatcher = (MusicController) obj;
                // StateUpdate is wrapped in a GuardedMusicTask and posted to the controller's
                // handler, so it runs later on that handler's thread, not inside this call.
                StateUpdate task = new StateUpdate(dispatcher, false, 0);
                gameAction = new GuardedMusicTask(dispatcher, 3, task);
                dispatcher.handler.post(gameAction);
                gameState = (RunSession) obj2;
                // The run is paused before its state is read, so the cell receives the state as it
                // stands after pausing.
                gameState.pause();
                state.setValue(gameState.state);
        }
        return unit;
    }
}
