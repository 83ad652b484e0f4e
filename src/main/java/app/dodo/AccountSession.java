/*
 * Holds the account sign-in state and starts the coroutines that check, refresh or end a session.
 * The constructor reads the service URL from a system property and trims its trailing slashes.
 * Only when that yields an AccountConfiguration does it build an AccountStore from an AuthClient
 * and a SecureStorage over private shared preferences; configured records whether this worked.
 * checkSession is the single entry point for session work: it sets the signedIn flag and launches
 * SignInCoroutine with the caller's status text and action. refreshAccount also hands any pending
 * sessionJob to a WalletSyncPoller, cancelling the previous poller first.
 */
package app.dodo;

import android.app.Application;
import android.content.SharedPreferences;

import auth.AuthClient;
import game.AccountConfiguration;
import game.AccountStore;
import game.AccountView;
import kotlinx.coroutines.CoroutineScope;
import security.SecureStorage;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class AccountSession {
    public final CoroutineScope app;
    public final AccountStore accountRepository;
    public final boolean configured;
    public final D.m0_2<AccountView> loginState;
    public final D.m0_2 signedIn;
    public final D.m0_2 statusMessage;
    public kotlin.Pair sessionJob;
    public kotlinx.coroutines.Job accountJob;

    /**
     * Returns at once when there is no store or the signedIn flag is already true. Otherwise it
     * sets the flag before launching, so any call made while the flag stays true does nothing.
     * loginState is put back to the same AccountView value it starts with, and the
     * SessionAction(1) built here goes to the coroutine beside the caller's action.
     */
    public static void checkSession(AccountSession accountSession, String str, kotlin.jvm.functions.Function1 action) {
        SessionAction step = new SessionAction(1);
        AccountStore authClient = accountSession.accountRepository;
        if (authClient == null || accountSession.isSignedIn()) {
            return;
        }
        accountSession.signedIn.setValue(Boolean.TRUE);
        accountSession.loginState.setValue(new AccountView(null, false, 7));
        kotlinx.coroutines.BuildersKt.launch(accountSession.app, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignInCoroutine(accountSession, authClient, str, step, action, null));
    }

    public AccountSession(Application app, CoroutineScope gagSource) throws IOException, NoSuchAlgorithmException {
        boolean available = true;
        this.app = gagSource;
        Object obj;
        try {
            char[] chars = new char[]{'/'};
            String raw = System.getProperty("dodo.accounts.url", "https://accounts.example");
            // An empty property value makes charAt(-1) throw; like any exception in this block,
            // including one from AccountConfiguration, it is caught below and leaves accounts
            // unconfigured.
            int index = raw.length() - 1;
            CharSequence subSequence;
            // strip trailing slashes from the service URL
            while (true) {
                int previous = index - 1;
                char charAt = raw.charAt(index);
                int match = 0;
                while (true) {
                    if (match >= 1) {
                        match = -1;
                        break;
                    }
                    if (charAt == chars[match]) {
                        break;
                    }
                    match++;
                }
                // The first non-slash character from the end fixes the cut: for example, "abc//"
                // walks back from index 4 to index 2 and keeps "abc", while a value made only of
                // slashes becomes empty.
                if (match < 0) {
                    subSequence = raw.subSequence(0, index + 1);
                    break;
                }
                if (previous < 0) {
                    subSequence = "";
                    break;
                }
                index = previous;
            }
            obj = new AccountConfiguration(subSequence.toString());
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        boolean failed = obj instanceof kotlin.Result.Failure;
        AccountStore store = null;
        AccountConfiguration config = (AccountConfiguration) (failed ? null : obj);
        if (config == null) {
            available = false;
        }
        configured = available;
        D.Y_2 policy = D.Y_2.i;
        loginState = D.d_2.K(new AccountView(null, false, 7), policy);
        signedIn = D.d_2.K(Boolean.FALSE, policy);
        statusMessage = D.d_2.K(available ? "Guest gameplay remains available." : "Accounts are not configured in this build. Guest play is available.", policy);
        if (config != null) {
            AuthClient authClient = new AuthClient(28, config);
            SharedPreferences sharedPreferences = app.getSharedPreferences("dodo-account-session", 0);
            SecureStorage sessionStore = new SecureStorage(sharedPreferences, config.url);
            store = new AccountStore(authClient, sessionStore);
        }
        accountRepository = store;
        // accountRepository and the state fields are assigned before this call because
        // checkSession reads them; the first check runs from the constructor only when accounts
        // are configured.
        if (available) {
            checkSession(this, "Session checked.", new SessionAction(0));
        }
    }

    public final boolean isSignedIn() {
        return (Boolean) signedIn.getValue();
    }

    /**
     * The check runs only when configured, but the pending sessionJob below is handled either way.
     */
    public final void refreshAccount() {
        if (configured) {
            checkSession(this, "Account status checked.", new SessionAction(2));
        }
        kotlin.Pair pending = sessionJob;
        if (pending == null) {
            return;
        }
        // sessionJob is cleared before launching, so one pending pair starts at most one poller,
        // and the earlier poller is cancelled before the new one starts.
        sessionJob = null;
        kotlinx.coroutines.Job job = accountJob;
        if (job != null) {
            job.cancel(null);
        }
        accountJob = kotlinx.coroutines.BuildersKt.launch(app, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletSyncPoller(this, pending, null));
    }

    /** Signs out: the local session is dropped, then the service is told (SessionAction kind 3). */
    public final void signOut() {
        // Goes through checkSession, so it does nothing when no store exists or the signedIn flag
        // is already true.
        checkSession(this, "Signed out. Guest gameplay remains available.", new SessionAction(3));
    }
}
