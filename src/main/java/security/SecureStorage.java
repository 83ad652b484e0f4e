/*
 * Seals the session text with an AES-GCM key held in the AndroidKeyStore and writes the result to
 * shared preferences as a small JSON object, or removes it again. Every save fetches the key
 * through secretKey, creating it on first use, binds the service URL bytes as additional
 * authenticated data, and stores the cipher's IV next to the ciphertext. The blob can therefore be
 * opened later only with the same key and the same URL.
 */
package security;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the session JSON in prefs under prefsKey as {"iv","data"} (Base64 NO_WRAP), sealed with
 * AES-GCM under a key of the AndroidKeyStore. The service URL is the AAD, so a blob stored for one
 * service does not open for another.
 */
public final class SecureStorage {
    private static final String KEY_ALIAS = "dodo-account-session";

    public final SharedPreferences prefs;
    public final String prefsKey;
    public final byte[] aad;

    public SecureStorage(SharedPreferences prefs, String url) {
        this.prefs = prefs;
        this.prefsKey = "session";
        // The UTF-8 bytes of url become the AAD; a later decrypt must supply exactly these bytes,
        // or the GCM tag check fails.
        this.aad = url.getBytes(StandardCharsets.UTF_8);
    }

    /** The AES key of this app in the AndroidKeyStore, made on first use. */
    public SecretKey secretKey() throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded before it can be queried; it takes no stream or
        // password.
        keyStore.load(null);
        // Reusing the alias keeps a single key, so earlier blobs stay readable. A newly generated
        // key could not open them.
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, null)).getSecretKey();
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /** Seals plain and stores it; the cipher picks the IV. */
    public void save(String plain) throws GeneralSecurityException, java.io.IOException, JSONException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the cipher generates a fresh one for each save. Reusing an IV with
        // the same key would break GCM's guarantees.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey());
        // The AAD must be supplied before the payload; GCM rejects AAD given after data.
        cipher.updateAAD(aad);
        // The output is the ciphertext with the authentication tag appended, so tampering is
        // caught when the blob is decrypted.
        byte[] data = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        JSONObject sealed = new JSONObject().put("iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP))
                .put("data", Base64.encodeToString(data, Base64.NO_WRAP));
        // commit writes synchronously and replaces any earlier blob under the same key.
        prefs.edit().putString(prefsKey, sealed.toString()).commit();
    }

    public void clear() {
        // Removes only the blob; the keystore key stays and is reused by the next save.
        prefs.edit().remove(prefsKey).commit();
    }
}
