/*
 * Groups many small callbacks behind one Function1, with kind choosing the body. Kinds 0, 2, 3 and
 * 4 act on an AccountStore: restoring the encrypted saved session, reloading the account view, or
 * signing out. The rest are small helpers: a no-op, null and type checks, running a Function0,
 * wrapping PlaybackCallbacks, a semantics block, a non-blank test, a shuffle-bag serializer and
 * three threshold predicates. Most kinds cast obj to the type they expect, so a mismatched
 * argument throws ClassCastException.
 */
package app.dodo;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

import auth.AuthClient;
import game.AccountSession;
import game.AccountStore;
import game.AccountView;
import game.CallbackSink;
import game.FlightPickup;
import game.Gate;
import game.ItemBag;
import game.PickupBurst;
import game.PlaybackCallbacks;
import game.VoiceCue;
import security.SecureStorage;

public final class SessionAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SessionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object unit = kotlin.Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    AccountStore store = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "$this$execute");
                    AccountSession session = null;
                    // The view is reset before reading, so it stays blank even if decryption
                    // throws.
                    store.view = new AccountView(null, false, 7);
                    SecureStorage secureStorage = store.storage;
                    String string = ((SharedPreferences) secureStorage.prefs).getString((String) secureStorage.prefsKey, null);
                    // No saved entry means no session; the store ends with session null and the
                    // view reloads signed out.
                    if (string != null) {
                        JSONObject jSONObject = new JSONObject(string);
                        // AES-GCM with a 128-bit tag: decryption throws if the data, the IV or the
                        // storage's associated data differ from what was sealed.
                        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                        SecretKey key = secureStorage.secretKey();
                        byte[] iv = Base64.decode(jSONObject.getString("iv"), 2);
                        // Mode 2 is Cipher.DECRYPT_MODE.
                        instance.init(2, key, new GCMParameterSpec(128, iv));
                        instance.updateAAD((byte[]) secureStorage.aad);
                        byte[] doFinal = instance.doFinal(Base64.decode(jSONObject.getString("data"), 2));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        String decrypted = new String(doFinal, charset);
                        JSONObject jSONObject2 = new JSONObject(decrypted);
                        UUID fromString = UUID.fromString(jSONObject2.getString("player"));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
                        String string2 = jSONObject2.getString("email");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = jSONObject2.getString("access");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String string4 = jSONObject2.getString("refresh");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        long expires = jSONObject2.getLong("expires");
                        // recovery is optional in the stored JSON and defaults to false; the other
                        // fields are required and throw if missing.
                        boolean recovery = jSONObject2.optBoolean("recovery");
                        session = new AccountSession(fromString, string2, string3, string4, expires, recovery);
                    }
                    store.session = session;
                    return store.loadAccountView();
                }
                case 1:
                    return unit;
                case 2: {
                    AccountStore store = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "$this$execute");
                    return store.loadAccountView();
                }
                case 3: {
                    AccountStore store = (AccountStore) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "$this$execute");
                    AccountSession session = store.session;
                    // The local session is cleared before the network call, so sign-out takes
                    // effect even if the logout request throws.
                    store.clearSession();
                    if (session != null) {
                        AuthClient client = store.client;
                        JSONObject body = new JSONObject();
                        // Logout uses the old session's access token, captured before clearing.
                        AuthClient.request(client, "/auth/v1/logout?scope=local", session.accessToken, body, 2);
                    }
                    return unit;
                }
                case 4:
                    // Same as kind 2 but without the null check on the store.
                    return ((AccountStore) obj).loadAccountView();
                // Only checks that obj is a non-null Long: null fails at getClass, and any other
                // type fails the cast.
                case 5: {
                    ((Long) obj).getClass();
                    return unit;
                }
                case 6:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((VoiceCue) obj, "it");
                    return unit;
                case 7: {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                    // Runs the action and returns Unit, discarding its result.
                    action.invoke();
                    return unit;
                }
                case 8: {
                    PlaybackCallbacks callbacks = (PlaybackCallbacks) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "callbacks");
                    return new CallbackSink(callbacks);
                }
                case 9: {
                    v0.h_2 semantics = (v0.h_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    J1.d_2[] properties = v0.p_2.a;
                    semantics.c(v0.n_2.a, n0.d_2.x("Marketplace checkout unavailable"));
                    return unit;
                }
                case 10: {
                    String it = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    // Used by GameViewModel to skip blank lines; for example, "  " gives false.
                    return !kotlin.text.StringsKt.isBlank(it);
                }
                case 11: {
                    String[] parts = new String[4];
                    Map.Entry entry = (Map.Entry) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    Object component1 = entry.getKey();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                    parts[0] = (String) component1;
                    Object component2 = entry.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(component2, "component2(...)");
                    ItemBag bag = (ItemBag) component2;
                    // A limit of -1 means no truncation, so every id is joined.
                    parts[1] = kotlin.collections.CollectionsKt.joinToString(bag.order, ",", "", "", -1, "...", null);
                    parts[2] = kotlin.collections.CollectionsKt.joinToString((Iterable) bag.remaining, ",", "", "", -1, "...", null);
                    parts[3] = kotlin.collections.CollectionsKt.joinToString(bag.recent, ",", "", "", -1, "...", null);
                    // Produces one key|order|remaining|recent record in the format GameViewModel
                    // parses; for example, key k, order [a, b], remaining {b} and recent [a] give
                    // "k|a,b|b|a".
                    return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(parts), "|", "", "", -1, "...", null);
                }
                case 12: {
                    PickupBurst burst = (PickupBurst) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(burst, "it");
                    // True once a burst is older than 0.7; exactly 0.7 still gives false.
                    return burst.age > 0.7;
                }
                case 13: {
                    FlightPickup pickup = (FlightPickup) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickup, "it");
                    // True once a pickup's x drops below -30.
                    return pickup.x < -30.0;
                }
                default: {
                    Gate gate = (Gate) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gate, "it");
                    // Gates use a wider bound: true only below x = -60, so a gate at -45 still
                    // gives false.
                    return gate.x < -60.0;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSON and cipher errors reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
