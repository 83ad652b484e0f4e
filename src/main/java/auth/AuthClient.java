/*
 * Holds a value chosen by the constructor: a Paint, or the AccountConfiguration that the request
 * methods read. With the configuration, the client sends JSON requests to the accounts service
 * over HttpURLConnection. verifyOtp posts the code through request. toSession turns the token
 * reply into an AccountSession. authorizedRequest maps the HTTP status to a reply object or to one
 * of several exceptions. Requests block the calling thread.
 */
package auth;

import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import game.AccountConfiguration;
import game.AccountSession;
import game.SessionExpiredException;

/**
 * Kind 28 is the accounts client: JSON over HTTP to the configured service. Kind 27 only holds the
 * Paint of the fart trail in value.
 */
public final class AuthClient {
    public final int kind;
    /**
     * A Paint or an AccountConfiguration, depending on the constructor. authorizedRequest casts
     * it, so it fails with ClassCastException on a client built with the Paint.
     */
    public final Object value;

    public AuthClient(int kind) {
        this.kind = kind;
        this.value = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public AuthClient(int kind, AccountConfiguration config) {
        this.kind = kind;
        this.value = config;
    }

    /** POST to path; the token, when given, goes as a Bearer header. The mask is unused. */
    public static JSONObject request(AuthClient client, String path, String token, JSONObject body, int mask) throws IOException, JSONException {
        // The request always goes as POST; the token and the body are passed through unchanged.
        return client.authorizedRequest(path, "POST", token, body);
    }

    /** Builds a session from a token reply: user.id, user.email, both tokens and expires_at. */
    public static AccountSession toSession(AuthClient client, JSONObject json, boolean recovery, int mask) throws JSONException {
        JSONObject user = json.getJSONObject("user");
        // A user id that is not a UUID throws IllegalArgumentException, and a missing key throws
        // JSONException.
        return new AccountSession(UUID.fromString(user.getString("id")), user.getString("email"), json.getString("access_token"),
                json.getString("refresh_token"), json.getLong("expires_at"), recovery);
    }

    /** Checks an emailed code; type is "signup" or "recovery", and a recovery code gives a recovery session. */
    public AccountSession verifyOtp(String email, String code, String type) throws IOException, JSONException {
        JSONObject body = new JSONObject().put("type", type).put("email", email).put("token", code);
        // The code is sent without a token, and only the type "recovery" marks the resulting
        // session as a recovery.
        return toSession(this, request(this, "/auth/v1/verify", null, body, 6), type.equals("recovery"), 6);
    }

    /**
     * 2xx gives the reply object ({} when empty); 400 and 422 throw IllegalArgumentException, 401
     * and 403 SessionExpiredException, anything else IOException.
     */
    public JSONObject authorizedRequest(String path, String method, String token, JSONObject body) throws IOException, JSONException {
        // The path is appended to the configured base URL exactly as given.
        HttpURLConnection connection = (HttpURLConnection) new URL(((AccountConfiguration) value).url + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                // The body is encoded as UTF-8 before the stream is opened, and the try block
                // closes the stream so the request is complete before the response is read.
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            // Reading the status sends the request and waits for the reply.
            int status = connection.getResponseCode();
            // Statuses of 400 and up are read from the error stream, which may be null; read turns
            // null into "". A 3xx reply is read as a normal body but still ends in the IOException
            // below.
            String text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status >= 200 && status < 300) {
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            }
            if (status == 400 || status == 422) {
                throw new IllegalArgumentException(text);
            }
            if (status == 401 || status == 403) {
                throw new SessionExpiredException();
            }
            throw new IOException("HTTP " + status + " from " + path);
        } finally {
            // The connection is disconnected on every path, including after a thrown exception.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies until read returns -1; a read of 0 would also end the loop.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
