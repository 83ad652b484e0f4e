/*
 * Keeps the current account session in memory and in encrypted storage, and builds the view the
 * account panel shows. setSession and clearSession keep storage in step with the session in
 * memory. loadAccountView reads the purchased-coin balance from the service with the session's
 * access token and caches the result in view.
 */
package game;

import java.io.IOException;

import org.json.JSONObject;

import auth.AuthClient;
import security.SecureStorage;

/**
 * The account side of the app: the client, the encrypted session store, the current session and
 * the last view built from it.
 */
public final class AccountStore {
    public final AuthClient client;
    public final SecureStorage storage;
    public AccountSession session;
    /**
     * Starts blank, the same view clearSession and a signed-out load produce.
     */
    public AccountView view = new AccountView(null, false, 7);

    public AccountStore(AuthClient client, SecureStorage storage) {
        this.client = client;
        this.storage = storage;
    }

    /** Signed out: no session, nothing stored, a blank view. */
    public void clearSession() {
        session = null;
        view = new AccountView(null, false, 7);
        storage.clear();
    }

    /** Makes s current and stores it encrypted. */
    public void setSession(AccountSession s) throws Exception {
        // The session is set before it is saved, so it is already current in memory if save
        // throws.
        session = s;
        // Stored as JSON with the keys player, email, access, refresh, expires and recovery.
        storage.save(new JSONObject().put("player", s.id.toString()).put("email", s.email).put("access", s.accessToken)
                .put("refresh", s.refreshToken).put("expires", s.expiresAt).put("recovery", s.recovery).toString());
    }

    public AccountSession currentSession() {
        return session;
    }

    /**
     * Blank without a session. Otherwise the player, the purchased coins read from the service
     * (null when the read fails, shown as "Unavailable") and the recovery flag as needsNewPassword.
     * A 401 on the read throws SessionExpiredException.
     */
    public AccountView loadAccountView() throws Exception {
        // A local copy keeps one session for the whole method, even if session changes meanwhile.
        AccountSession s = session;
        if (s == null) {
            view = new AccountView(null, false, 7);
            return view;
        }
        CoinBalance purchased;
        try {
            // Calls authorizedRequest as a GET with the session's access token as the Bearer
            // token.
            JSONObject wallet = client.authorizedRequest("/wallet/v1/purchased", "GET", s.accessToken, null);
            purchased = new CoinBalance(wallet.getLong("coins"), wallet.getLong("revision"));
        } catch (IOException e) {
            purchased = null;
        }
        view = new AccountView(new AccountIdentity(s.id.toString(), s.email), purchased, s.recovery);
        return view;
    }
}
