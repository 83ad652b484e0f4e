// Stand-in for the accounts sign-in service that auth.AuthClient calls (the app's default is
// https://accounts.example): a plain HTTP server on 127.0.0.1 with its own users, emailed codes
// (kept in an outbox that a test reads with codeFor, and printed on standard output as the user's
// mail box), tokens, sign-out and a purchased-coins wallet
// per account that only credit(...) changes. The launcher and tests start it; app code never does.
package auth;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountServer {
    private static final class User {
        final UUID id = UUID.randomUUID();
        final String email;
        String password;
        boolean confirmed;
        long coins;
        long revision;

        User(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Map<String, User> accessTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AccountServer start() throws IOException {
        return new AccountServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code mailed to email for type ("signup" or "recovery"), or null. */
    public String codeFor(String email, String type) {
        return outbox.get(email + "|" + type);
    }

    /** Adds purchased coins to the account's wallet and bumps its revision. */
    public synchronized void credit(String email, long coins) {
        User user = users.get(email);
        user.coins += coins;
        user.revision++;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JSONObject reply;
        try {
            JSONObject body = readBody(exchange.getRequestBody());
            User bearer = bearer(exchange);
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            synchronized (this) {
                switch (route) {
                    case "POST /auth/v1/signup": {
                        String email = body.getString("email");
                        if (body.getString("password").length() < 8 || users.containsKey(email)) {
                            status = 422;
                            reply = error("Signup not possible for these details");
                            break;
                        }
                        User user = new User(email, body.getString("password"));
                        users.put(email, user);
                        mail(email, "signup");
                        status = 200;
                        reply = new JSONObject().put("id", user.id.toString()).put("email", email);
                        break;
                    }
                    case "POST /auth/v1/verify": {
                        String key = body.getString("email") + "|" + body.getString("type");
                        User user = users.get(body.getString("email"));
                        // A code stays valid until it is used or a new code of the same type
                        // replaces it, with no time limit, though the error text speaks of expiry.
                        if (user == null || !body.getString("token").equals(outbox.get(key))) {
                            status = 400;
                            reply = error("Code is invalid or has expired");
                            break;
                        }
                        outbox.remove(key);
                        user.confirmed = true;
                        status = 200;
                        reply = session(user);
                        break;
                    }
                    case "POST /auth/v1/token": {
                        User user = users.get(body.optString("email"));
                        // The query must be exactly grant_type=password, so any other grant, or an
                        // extra parameter, fails as invalid credentials.
                        boolean ok = "grant_type=password".equals(exchange.getRequestURI().getQuery()) && user != null && user.confirmed
                                && user.password.equals(body.optString("password"));
                        status = ok ? 200 : 400;
                        reply = ok ? session(user) : error("Invalid login credentials");
                        break;
                    }
                    case "POST /auth/v1/recover": {
                        if (users.containsKey(body.getString("email"))) {
                            mail(body.getString("email"), "recovery");
                        }
                        status = 200;
                        reply = new JSONObject();
                        break;
                    }
                    case "PUT /auth/v1/user": {
                        if (bearer == null) {
                            status = 401;
                            reply = error("Not signed in");
                        } else if (body.getString("password").length() < 8) {
                            status = 422;
                            reply = error("Password too short");
                        } else {
                            bearer.password = body.getString("password");
                            status = 200;
                            reply = new JSONObject().put("id", bearer.id.toString()).put("email", bearer.email);
                        }
                        break;
                    }
                    case "POST /auth/v1/logout": {
                        String token = token(exchange);
                        status = bearer == null ? 401 : 204;
                        reply = bearer == null ? error("Not signed in") : null;
                        if (bearer != null) {
                            accessTokens.remove(token);
                        }
                        break;
                    }
                    case "GET /wallet/v1/purchased": {
                        status = bearer == null ? 401 : 200;
                        reply = bearer == null ? error("Not signed in") : new JSONObject().put("coins", bearer.coins).put("revision", bearer.revision);
                        break;
                    }
                    default:
                        status = 404;
                        reply = error("No such endpoint");
                }
            }
        } catch (JSONException e) {
            status = 400;
            reply = new JSONObject();
        }
        byte[] bytes = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void mail(String email, String type) {
        // No mail leaves the process: the code goes only into the outbox, where codeFor reads it,
        // and onto standard output.
        String code = String.format("%06d", random.nextInt(1000000));
        outbox.put(email + "|" + type, code);
        System.out.println("mail to " + email + ": " + type + " code " + code);
    }

    /**
     * The access token lasts until logout or server stop, whatever expires_at says, and the
     * refresh token is not stored, so no route here accepts it.
     */
    private JSONObject session(User user) throws JSONException {
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        long now = System.currentTimeMillis() / 1000;
        return new JSONObject().put("access_token", access).put("token_type", "bearer").put("expires_in", 3600).put("expires_at", now + 3600)
                .put("refresh_token", UUID.randomUUID().toString()).put("user", new JSONObject().put("id", user.id.toString()).put("email", user.email));
    }

    private User bearer(HttpExchange exchange) {
        String token = token(exchange);
        return token == null ? null : accessTokens.get(token);
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("msg", message);
    }

    private static JSONObject readBody(InputStream in) throws IOException, JSONException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }
}
