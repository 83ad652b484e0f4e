/*
 * Runs one account step against an AccountStore, with kind selecting the step: 0 signs in by email
 * and password, 1 confirms a sign-up code, 2 confirms a recovery code, and any other value
 * registers a new account. Each step first clears the stored session, then sends the trimmed email
 * through AuthClient, stores any resulting session and reloads the account view. Any exception,
 * checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.dodo;

import org.json.JSONObject;

import auth.AuthClient;
import game.AccountSession;
import game.AccountStore;

public final class CredentialAction implements kotlin.jvm.functions.Function1 {
    public final String email;
    /**
     * Holds the password for sign-in and sign-up, or the one-time code for kinds 1 and 2.
     */
    public final String secret;
    public final int kind;

    public CredentialAction(String email, String secret, int kind) {
        this.kind = kind;
        this.email = email;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    AccountStore store = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "$this$execute");
                    String email = this.email;
                    String password = this.secret;
                    // Clearing before the request means a failed sign-in leaves no earlier session
                    // behind.
                    store.clearSession();
                    // Only the email is trimmed; the password is sent exactly as typed, so leading
                    // or trailing spaces count.
                    String trimmedEmail = kotlin.text.StringsKt.trim(email).toString();
                    AuthClient client = store.client;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedEmail, "email");
                    // The JSON reply from the password grant is converted into a session and
                    // stored before the view is loaded.
                    store.setSession(AuthClient.toSession(client,
                            AuthClient.request(client, "/auth/v1/token?grant_type=password", null,
                                    new JSONObject().put("email", trimmedEmail).put("password", password), 6), false, 6));
                    return store.loadAccountView();
                }
                case 1: {
                    AccountStore store2 = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store2, "$this$execute");
                    String email = this.email;
                    String code = this.secret;
                    store2.clearSession();
                    String trimmedEmail = kotlin.text.StringsKt.trim(email).toString();
                    // Unlike the password, the code is trimmed too, so a pasted code with stray
                    // spaces is sent without them.
                    String trimmedCode = kotlin.text.StringsKt.trim(code).toString();
                    AuthClient client = store2.client;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedEmail, "email");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedCode, "code");
                    store2.setSession(client.verifyOtp(trimmedEmail, trimmedCode, "signup"));
                    return store2.loadAccountView();
                }
                case 2: {
                    AccountStore store3 = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store3, "$this$execute");
                    String email = this.email;
                    String code = this.secret;
                    store3.clearSession();
                    String trimmedEmail = kotlin.text.StringsKt.trim(email).toString();
                    String trimmedCode = kotlin.text.StringsKt.trim(code).toString();
                    AuthClient client = store3.client;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedEmail, "email");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedCode, "code");
                    AccountSession verifyOtp2 = client.verifyOtp(trimmedEmail, trimmedCode, "recovery");
                    // A recovery code must yield a session flagged as recovery; otherwise this
                    // throws with the standard Kotlin requirement message and nothing is stored.
                    if (!verifyOtp2.recovery) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    store3.setSession(verifyOtp2);
                    return store3.loadAccountView();
                }
                default: {
                    AccountStore store4 = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store4, "$this$execute");
                    String email = this.email;
                    String password = this.secret;
                    store4.clearSession();
                    String trimmedEmail = kotlin.text.StringsKt.trim(email).toString();
                    AuthClient client = store4.client;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedEmail, "email");
                    JSONObject body = new JSONObject().put("email", trimmedEmail).put("password", password);
                    AccountSession accountSession = null;
                    JSONObject request = AuthClient.request(client, "/auth/v1/signup", null, body, 6);
                    // A sign-up reply without an access token yields no session; for example, a
                    // reply whose access_token is missing or blank leaves accountSession null and
                    // the call returns false.
                    String accessToken = request.optString("access_token");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accessToken, "optString(...)");
                    boolean blank = kotlin.text.StringsKt.isBlank(accessToken);
                    boolean signedIn = false;
                    if (!blank) {
                        accountSession = AuthClient.toSession(client, request, false, 6);
                    }
                    if (accountSession != null) {
                        store4.setSession(accountSession);
                        store4.loadAccountView();
                        signedIn = true;
                    }
                    // Returns a Boolean rather than an account view: true only when sign-up
                    // produced a session that was stored and the view reloaded.
                    return signedIn;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, so checked exceptions from JSON building and
            // the requests reach the caller unwrapped even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
