/*
 * Drives AccountSession through sign-up, confirmation, sign-in, recovery, restart and cancellation
 * against a loopback AccountServer started anew for each test. Each test builds a session with
 * open(), fires one action object (AuthSubmitAction, LoginCallback, AuthActionHandler) or signOut,
 * then calls settle to drain the main looper before reading loginState and statusMessage. The
 * server's address reaches the session only through the dodo.accounts.url system property, so
 * startService must run before any session is built. codeFor reads back the code the server would
 * have mailed for a given purpose.
 */
package app.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import auth.AccountServer;
import game.AccountView;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import security.AndroidKeyStoreProvider;

/** Account flows through AccountSession and its actions against the loopback stand-in of the service. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    /**
     * Every account in these tests uses this one address, so codeFor and the checks on
     * player.email all refer to the same account.
     */
    private static final String EMAIL = "dodo@example.com";
    /**
     * Started in startService for every test and stopped in stopService, so accounts from one test
     * do not reach the next.
     */
    private AccountServer server;

    @Before
    public void startService() throws Exception {
        // The keystore provider goes in before any session exists; the session keeps its store
        // encrypted, as the restart test checks.
        AndroidKeyStoreProvider.install();
        server = AccountServer.start();
        // Set before open() so the session built there sees it; guestPlayWhenServiceNotConfigured
        // overrides it with an empty value.
        System.setProperty("dodo.accounts.url", server.url() + "/");
    }

    @After
    public void stopService() {
        // Cleared before the server stops so no later test inherits this address or the empty
        // value the guest-play test sets.
        System.clearProperty("dodo.accounts.url");
        server.stop();
    }

    private static AccountSession open() throws Exception {
        // The scope runs on Dispatchers.Main, so the session's work is queued on Robolectric's
        // main looper and only advances when settle idles it.
        AccountSession session = new AccountSession(RuntimeEnvironment.getApplication(), CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        // Settling here lets the start-up session check finish, which is why a test can expect
        // "Session checked." straight after open().
        return settle(session);
    }

    // Runs main-looper work until the request in flight has finished.
    private static AccountSession settle(AccountSession session) throws InterruptedException {
        // At most 1000 passes of 5 ms each, about 5 s in all; the sleep gives the request time to
        // answer between idles.
        for (int i = 0; i < 1000 && session.isSignedIn(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One more idle after the loop runs whatever the last pass queued, such as posting the
        // final status.
        shadowOf(Looper.getMainLooper()).idle();
        return session;
    }

    /**
     * Wraps a value in the D.e0_2 holder the action objects read and write; tests read results
     * back with getValue.
     */
    private static D.e0_2<Object> cell(Object value) {
        return D.d_2.L(value);
    }

    private static AccountView view(AccountSession session) {
        return session.loginState.getValue();
    }

    private static String status(AccountSession session) {
        return (String) session.statusMessage.getValue();
    }

    // CREATE ACCOUNT, then VERIFY CODE with the mailed code.
    private void createAndConfirm(AccountSession session, String password) throws Exception {
        D.e0_2<Object> codeSent = cell(false);
        D.e0_2<Object> typedPassword = cell(password);
        // Mode 1 with email, password and the code-sent flag creates the account; afterwards the
        // password cell is expected to be emptied and the flag set.
        new AuthSubmitAction(session, cell(EMAIL), typedPassword, codeSent, 1).invoke();
        settle(session);
        assertEquals("Check your email to confirm your account, then sign in.", status(session));
        assertEquals(true, codeSent.getValue());
        assertEquals("", typedPassword.getValue());
        assertNull(view(session).player);
        // Mode 0 with the flag false submits the signup code the server issued for this address;
        // recoverAndSetNewPassword passes true with a recovery code.
        new AuthSubmitAction(session, cell(false), cell(EMAIL), cell(server.codeFor(EMAIL, "signup")), 0).invoke();
        settle(session);
        assertEquals("Email verified.", status(session));
        assertEquals(EMAIL, view(session).player.email);
    }

    /**
     * The typed password is cleared as soon as invoke returns, before any request work has run,
     * which the assertion ahead of settle checks.
     */
    private static void signIn(AccountSession session, String password) throws InterruptedException {
        D.e0_2<Object> typed = cell(password);
        new LoginCallback(session, cell(EMAIL), typed).invoke();
        assertEquals("", typed.getValue());
        settle(session);
    }

    @Test
    public void createConfirmSignOutAndSignIn() throws Exception {
        AccountSession session = open();
        assertEquals("Session checked.", status(session));
        createAndConfirm(session, "flapflap1");

        session.signOut();
        settle(session);
        assertNull(view(session).player);

        signIn(session, "wrong-password");
        // A wrong password gets a general hint about the inputs rather than a message saying which
        // one failed, and no player is set.
        assertEquals("Check your details. Passwords need at least 8 characters; use the code from your email.", status(session));
        assertNull(view(session).player);

        signIn(session, "flapflap1");
        assertEquals("Signed in.", status(session));
        assertEquals(EMAIL, view(session).player.email);
    }

    @Test
    public void recoverAndSetNewPassword() throws Exception {
        AccountSession session = open();
        createAndConfirm(session, "flapflap1");
        session.signOut();
        settle(session);

        // Mode 0 of AuthActionHandler takes the email and requests a recovery mail; the reply does
        // not reveal whether the account exists.
        new AuthActionHandler(session, cell(EMAIL), 0).invoke();
        settle(session);
        assertEquals("If the account exists, a recovery email has been requested.", status(session));
        // The true flag marks the code as a recovery code; verifying it leaves the player needing
        // a new password.
        new AuthSubmitAction(session, cell(true), cell(EMAIL), cell(server.codeFor(EMAIL, "recovery")), 0).invoke();
        settle(session);
        assertEquals("Recovery verified. Set a new password.", status(session));
        assertTrue(view(session).needsNewPassword);

        // Mode 1 takes the new password from the cell and clears needsNewPassword once it is
        // stored.
        new AuthActionHandler(session, cell("newflight9"), 1).invoke();
        settle(session);
        assertEquals("Password updated.", status(session));
        assertFalse(view(session).needsNewPassword);

        session.signOut();
        settle(session);
        // Signing in with the new password shows the server accepted the change.
        signIn(session, "newflight9");
        assertEquals("Signed in.", status(session));
    }

    @Test
    public void sessionRestoredAfterRestartFromEncryptedStore() throws Exception {
        createAndConfirm(open(), "flapflap1");
        // Reads every raw entry of the session store as text; the address must not appear there in
        // plain form.
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("dodo-account-session", 0).getAll().toString();
        assertFalse(stored.contains(EMAIL));

        // A second session on the same application reads the same store, as after a restart, and
        // finds the player again.
        AccountSession restarted = open();
        assertEquals("Session checked.", status(restarted));
        assertEquals(EMAIL, view(restarted).player.email);
    }

    @Test
    public void closingTheScreenMidRequestShowsNoFailure() throws Exception {
        AccountSession session = open();
        createAndConfirm(session, "flapflap1");
        session.signOut();
        settle(session);
        // Captured before sign-in starts, so the test can check the cancelled request left the
        // status as it was.
        String signedOut = status(session);
        new LoginCallback(session, cell(EMAIL), cell("flapflap1")).invoke();
        // The first main-looper task starts the request; the scope is cancelled while it runs.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Cancelling the session's scope, as closing the screen does, stops the request
        // mid-flight; the cancellation must not surface as a failure message.
        CoroutineScopeKt.cancel(session.app, null);
        settle(session);
        assertEquals(signedOut, status(session));
        assertFalse(session.isSignedIn());
    }

    @Test
    public void guestPlayWhenServiceNotConfigured() throws Exception {
        // An empty URL replaces the one startService set; stopService still clears it afterwards.
        System.setProperty("dodo.accounts.url", "");
        AccountSession session = open();
        assertFalse(session.configured);
        assertNull(session.accountRepository);
        assertEquals("Accounts are not configured in this build. Guest play is available.", status(session));
        // signOut is called with no repository and must leave the session signed out.
        session.signOut();
        assertFalse(session.isSignedIn());
    }
}
