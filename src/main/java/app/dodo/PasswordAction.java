/*
 * Performs two password-recovery steps against an AccountStore. Kind 0 posts the trimmed email to
 * the recover endpoint; any other kind sets a new password using a session obtained from a
 * recovery code. Exceptions are rethrown unchanged through sneakyThrow.
 */
package app.dodo;

import org.json.JSONObject;

import auth.AuthClient;
import game.AccountSession;
import game.AccountStore;
import game.SessionExpiredException;

public final class PasswordAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String value;

    public PasswordAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    AccountStore store = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "$this$execute");
                    String trimmedEmail = kotlin.text.StringsKt.trim(this.value).toString();
                    AuthClient client = store.client;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedEmail, "email");
                    AuthClient.request(client, "/auth/v1/recover", null, new JSONObject().put("email", trimmedEmail), 6);
                    // Returns Unit; success only means the request did not throw.
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    AccountStore store2 = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store2, "$this$execute");
                    String str = this.value;
                    // Length is checked before anything else: "abc1234" (7 characters) fails while
                    // "abc12345" passes, and the password is not trimmed.
                    if (str.length() >= 8) {
                        AccountSession currentSession = store2.currentSession();
                        // With no stored session this throws SessionExpiredException.
                        if (currentSession != null) {
                            // Only a session created from a recovery code may change the password
                            // here.
                            if (currentSession.recovery) {
                                AuthClient client = store2.client;
                                JSONObject body = new JSONObject().put("password", str);
                                String accessToken = currentSession.accessToken;
                                client.authorizedRequest("/auth/v1/user", "PUT", accessToken, body);
                                // The stored session is rebuilt with the same tokens but the
                                // recovery flag off, so a second call throws "Verify a recovery
                                // code first".
                                store2.setSession(new AccountSession(currentSession.id, currentSession.email, accessToken, currentSession.refreshToken, currentSession.expiresAt, false));
                                return store2.loadAccountView();
                            }
                            throw new IllegalArgumentException("Verify a recovery code first");
                        }
                        throw new SessionExpiredException();
                    }
                    throw new IllegalArgumentException("Use at least 8 characters");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
