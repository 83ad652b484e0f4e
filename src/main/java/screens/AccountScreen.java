/*
 * Builds the account dialog from the session's current login state and five remembered form cells,
 * which it hands to a LoginScreen panel under a GameScreenContent header. At the end, when
 * composer.u() is non-null, a CueHandler holding the same arguments is stored in it.
 */
package screens;

import app.dodo.AccountSession;
import app.dodo.CueHandler;
import app.dodo.GameScreenContent;
import app.dodo.KeyTable;
import app.dodo.LoginScreen;
import game.AccountView;
import kotlin.jvm.functions.Function0;
import runtime.StateCell;

/**
 * The account dialog: title "DODO ACCOUNT", a DONE button that calls onClose, and the LoginScreen
 * panel. The form cells (email, password, recovering, codeSent, code) are remembered here; the
 * panel is read-only while a request runs.
 */
public final class AccountScreen {
    private AccountScreen() {
    }

    public static void show(AccountSession session, Function0 onClose, D.q_2 composer, int changed) {
        composer.W(-1297553408);
        // With changed 0 and neither h call true, the flags are 2|16 = 18, so the skip branch runs
        // if composer.C() also holds. A true h call or bit 1 of changed forces the body to be
        // built.
        if (((changed | (composer.h(session) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            StateCell password = remember(-1297551203, "", composer);
            StateCell email = remember(-1297549118, "", composer);
            StateCell recovering = remember(-1297547033, Boolean.FALSE, composer);
            StateCell codeSent = remember(-1297544948, Boolean.FALSE, composer);
            StateCell code = remember(-1297542863, "", composer);
            // Read fresh on every pass; the cast expects loginState to hold an AccountView.
            AccountView view = (AccountView) session.loginState.getValue();
            // The panel gets the inverse of isSignedIn together with the cells themselves, so the
            // panel's edits land in the same remembered cells.
            A.h0_2.a(onClose, L.f_2.b(-1297540778, new GameScreenContent(onClose, 0), composer), null, KeyTable.titleKey,
                    L.f_2.b(-1297538693, new LoginScreen(session, view.player, view, !session.isSignedIn(), password, email, recovering, codeSent, code), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16284);
        }
        D.v0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CueHandler(changed, 0, session, onClose);
        }
    }

    // A state cell created once in its own group and kept across passes.
    private static StateCell remember(int key, Object initial, D.q_2 composer) {
        composer.U(key);
        Object slot = composer.L();
        if (slot == D.l_2.a) {
            slot = D.d_2.L(initial);
            composer.d0(slot);
        }
        composer.t();
        return (StateCell) slot;
    }
}
