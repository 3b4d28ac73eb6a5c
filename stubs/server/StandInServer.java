/*
 * Stand-in for the app's backend (main REST API, wellbeing REST API, GraphQL endpoint, tenancy lookup,
 * SSO entry points and sign-in page, Fitbit sign-in, help-centre sign-in page, app update JSON): one HTTP server on 127.0.0.1 at
 * a free port, answering from an in-memory store seeded by seed.json (same package on the class path).
 * Every answer is computed from what the store holds and what the request sent; writes change the store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    private static HttpServer http;
    private static String base;
    /** The store: seed.json as loaded, then changed by the calls. */
    static JsonObject db;
    /** Session token -> user id. */
    static final Map<String, String> sessions = new HashMap<>();
    /** Sign-up session token -> the code of the invitation that offered its account. */
    static final Map<String, String> invitedWith = new HashMap<>();
    /** Sessions given at a password log-in of a user with MFA: they sign in only with the user's code (or after MFA set-up). */
    static final java.util.Set<String> mfaPending = new java.util.HashSet<>();
    /** When each session began (server clock, seconds): it ends after its user's token_expiry_time (30 days when none). */
    static final Map<String, Long> sessionStart = new HashMap<>();
    /** Seconds the server clock runs ahead of the machine's (passTime). */
    static long clockAhead;
    /** The images uploaded (profile photos, post, recognition and team images), by the name they are served under. */
    static final Map<String, byte[]> images = new HashMap<>();

    private StandInServer() {
    }

    /** Starts the server (once) over plain HTTP on a free port of 127.0.0.1 with a fresh store; returns its base URL. */
    public static synchronized String start() {
        return start(false);
    }

    /**
     * With https, the server speaks TLS with a self-signed certificate for 127.0.0.1 (made by the JDK's keytool), as the
     * app accepts only https tenancy URLs; trustStore() names the PKCS12 file (password "standin") a client trusts.
     */
    public static synchronized String start(boolean https) {
        if (http != null) return base;
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            sessions.clear();
            invitedWith.clear();
            mfaPending.clear();
            sessionStart.clear();
            clockAhead = 0;
            images.clear();
            InetSocketAddress at = new InetSocketAddress("127.0.0.1", 0);
            if (https) {
                HttpsServer tls = HttpsServer.create(at, 0);
                tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
                http = tls;
            } else http = HttpServer.create(at, 0);
            http.createContext("/", StandInServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            base = (https ? "https" : "http") + "://127.0.0.1:" + http.getAddress().getPort();
            return base;
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File keyStore;

    public static synchronized String trustStore() {
        return keyStore == null ? null : keyStore.getPath();
    }

    private static SSLContext tlsContext() throws IOException, GeneralSecurityException, InterruptedException {
        if (keyStore == null) {
            File f = File.createTempFile("stand-in", ".p12");
            f.delete();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "standin",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", f.getPath(), "-storepass", "standin", "-keypass", "standin")
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            f.deleteOnExit();
            keyStore = f;
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        base = null;
    }

    public static String baseUrl() {
        return base;
    }

    /** Test-only, as a backend admin would: sets one value of a section of the store (e.g. appUpdate's min_version). */
    public static synchronized void set(String section, String key, String value) {
        db.getAsJsonObject(section).addProperty(key, value);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod();
        c.path = ex.getRequestURI().getRawPath();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            c.query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        c.token = header(ex, "Wam-Token");
        c.oneTime = header(ex, "One-Time-Token");
        c.language = header(ex, "Accept-Language");
        c.global = header(ex, "Request-Global-Content");
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(bo);
        c.raw = bo.toString(StandardCharsets.UTF_8);
        c.data = bo.toByteArray();
        try {
            c.body = JsonParser.parseString(c.raw.isEmpty() ? "{}" : c.raw);
        } catch (RuntimeException notJson) {
            c.body = new JsonObject();
        }
        synchronized (StandInServer.class) {
            try {
                c.route();
            } catch (RuntimeException e) {
                c.fail(500, 500, String.valueOf(e));
            }
        }
        if (c.location != null) ex.getResponseHeaders().add("Location", c.location);
        c.headers.forEach(ex.getResponseHeaders()::add);
        byte[] out = c.bytes != null ? c.bytes : c.out == null ? new byte[0] : c.out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", c.type);
        ex.sendResponseHeaders(c.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null || v.isEmpty() ? null : v;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- small JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (a != null && value != null) for (JsonElement e : a)
            if (e.isJsonObject() && e.getAsJsonObject().has(key) && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Test-only, as a backend admin would: sets the point goal of the current month of the tier regression info. */
    public static synchronized void setMonthGoal(int points) {
        for (JsonElement p : db.getAsJsonObject("gql").getAsJsonObject("tierRegressionInfo").getAsJsonArray("timePeriods")) {
            if (p.getAsJsonObject().get("isCurrent").getAsBoolean()) p.getAsJsonObject().addProperty("pointGoal", points);
        }
    }

    /** The user's own wallet; a user who has none gets an empty one, in the currency of the company's withdrawals. */
    static JsonObject walletOf(JsonObject user) {
        JsonObject all = db.getAsJsonObject("wallet");
        if (!all.has(str(user, "user_id"))) all.add(str(user, "user_id"), obj("amount_balance", 0, "amount_pending", 0, "amount_available", 0,
                "amount_withdraw", 0, "wallet_withdraw_fee", 0, "amount_earned", 0, "can_withdraw", false,
                "currency", str(db.getAsJsonObject("company").getAsJsonObject("minimumWithdrawAmount"), "currency"),
                "auto_withdraw_enabled", false, "save_details_for_next_time", false, "withdraw_method_list", new JsonArray()));
        return all.getAsJsonObject(str(user, "user_id"));
    }

    /** Test-only, as the days passing would: moves the server clock on (sessions older than their expiry time end). */
    public static synchronized void passTime(long seconds) {
        clockAhead += seconds;
    }

    static long now() {
        return System.currentTimeMillis() / 1000 + clockAhead;
    }

    /**
     * Whether the code is the one an authenticator app shows for the base32 secret now (RFC 6238: HMAC-SHA1 of the 30 s
     * step, 6 digits), or a step before or after, as clocks drift.
     */
    static boolean codeOk(String secret, String code) {
        if (secret == null || code == null) return false;
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(com.google.common.io.BaseEncoding.base32().decode(secret), "HmacSHA1"));
            for (long step = now() / 30 - 1; step <= now() / 30 + 1; step++) {
                byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
                if (code.equals(String.format("%06d", (java.nio.ByteBuffer.wrap(h, h[19] & 15, 4).getInt() & 0x7fffffff) % 1000000))) return true;
            }
            return false;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the text is an e-mail address by the app's rule (validation.EmailValidator: android.util.Patterns.EMAIL_ADDRESS). */
    static boolean isEmail(String s) {
        return s != null && Pattern.matches("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", s);
    }

    /** One request: its parts, the answer being built, and the handlers per area. */
    static final class Call {
        String method, path, raw, token, oneTime, out, location, type = "application/json";
        /** The request body as sent (an uploaded image's bytes). */
        byte[] data;
        /** A binary answer (media), sent instead of out. */
        byte[] bytes;
        /** The language the app asks for (Accept-Language) and whether it asks for global content. */
        String language, global;
        /** Headers of the answer. */
        final Map<String, String> headers = new HashMap<>();
        int status = 200;
        JsonElement body;
        final Map<String, String> query = new HashMap<>();
        final List<String> p = new ArrayList<>();
        JsonObject me;

        JsonObject b() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        boolean is(String verb, String pattern) {
            if (!verb.equals(method)) return false;
            String[] a = pattern.split("/"), s = path.split("/");
            if (a.length != s.length) return false;
            p.clear();
            for (int i = 0; i < a.length; i++) {
                // Path segments are form-decoded here, so a '+' in a path turns into a space,
                // whereas in a URL path a '+' stands for itself and only percent-escapes are
                // decoded.
                if (a[i].equals("*")) p.add(dec(s[i]));
                else if (!a[i].equals(s[i])) return false;
            }
            return true;
        }

        void send(int code, JsonElement json) {
            status = code;
            out = json == null ? null : json.toString();
        }

        void ok(JsonElement bodyValue) {
            send(200, obj("body", bodyValue));
        }

        void fail(int http, int code, String message) {
            send(http, obj("error", obj("code", code, "message", message)));
        }

        /** The list a page at a time, from the offset/limit query parameters. */
        void page(List<JsonElement> all) {
            int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
            int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 20;
            JsonArray slice = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) slice.add(all.get(i));
            send(200, obj("body", slice, "paging", obj("limit", limit, "offset", offset, "total_count", all.size(),
                    "is_first_page", offset == 0, "is_last_page", offset + limit >= all.size())));
        }

        static List<JsonElement> list(JsonArray a) {
            List<JsonElement> l = new ArrayList<>();
            a.forEach(l::add);
            return l;
        }

        void route() {
            if (open()) return;
            String uid = token == null ? null : sessions.get(token);
            if (uid == null) {
                fail(401, 401, "Session expired");
                return;
            }
            me = find(arr("users"), "user_id", uid);
            // An invitation's sign-up session has no account until its first profile update signs it up.
            if (me == null && is("PUT", "/user/me")) {
                user();
                return;
            }
            JsonObject expiry = expiry(me);
            long lifetime = (long) num(expiry, "amount") * ("hours".equals(str(expiry, "unit")) ? 3600 : "minutes".equals(str(expiry, "unit")) ? 60 : 86400);
            if (sessionStart.containsKey(token) && now() - sessionStart.get(token) > lifetime) {
                sessions.remove(token);
                fail(401, -3, "Token expired");
                return;
            }
            if (!(company() || feed() || community() || wallet() || perks() || eap() || wellbeing() || challenges()
                    || is("POST", "/wellbeing-graphql-api/graphql") && graphql() || user()))
                fail(404, 404, "No such resource: " + method + " " + path);
        }

        // ---- calls open without a session: tenancy, sign-in, sign-up, app update, SSO, Fitbit ----

        boolean open() {
            if (is("POST", "/tenancy-lookup-api/tenant")) {
                JsonArray keys = b().getAsJsonArray("keys");
                if (keys == null || !tenantKnows(keys)) fail(404, 404, "No tenant");
                else ok(obj("api", obj("sso", base, "customer_service", base + "/access/jwt?jwt=", "waapi_root", base, "wellbeing_root", base, "hippo", base)));
            } else if (is("POST", "/auth/mobile")) {
                login();
            } else if (is("DELETE", "/auth/mobile")) {
                if (sessions.remove(String.valueOf(token)) == null) fail(401, 401, "Session expired");
                else send(200, obj());
            } else if (path.startsWith("/android_versions") && method.equals("GET")) {
                send(200, db.get("appUpdate"));
            } else if (is("GET", "/entry_points")) {
                JsonObject u = find(arr("users"), "email", query.get("email"));
                if (u == null || u.get("is_sso_login") == null || !u.get("is_sso_login").getAsBoolean()) {
                    fail(404, 404, "No single sign-on for this e-mail");
                    return true;
                }
                JsonObject e = db.getAsJsonObject("entryPoint").deepCopy();
                e.addProperty("authentication_entry_point_url", base + str(e, "authentication_entry_point_url"));
                send(200, e);
            } else if (is("GET", "/sso/login")) {
                type = "text/html";
                status = 200;
                out = "<html><body><form method='post' action='/sso/login'><input name='email'><input name='password' type='password'>"
                        + "<button type='submit'>Sign in</button></form></body></html>";
            } else if (is("POST", "/sso/login")) {
                Map<String, String> f = form();
                JsonObject u = find(arr("users"), "email", f.get("email"));
                if (u == null || !str(u, "password").equals(f.get("password"))) fail(401, 101, "Wrong email or password");
                else {
                    // The sign-in service hands the app a one-time token, the callback URL's last segment.
                    String once = "sso-" + UUID.randomUUID();
                    u.addProperty("one_time_token", once);
                    redirect(base + "/sso/work.com/callback/" + once);
                }
            } else if (is("GET", "/sso/work.com/callback/*") || is("GET", "/portal/*") || is("GET", "/fwb") || is("GET", "/health-coaching")
                    || path.startsWith("/life/hwr") || path.startsWith("/chat/")) {
                type = "text/html";
                out = "<html><body><p>" + (path.startsWith("/sso") ? "Signed in" : "Stand-in page " + path) + "</p></body></html>";
            } else if (is("GET", "/access/jwt")) {
                // The help centre's sign-in: the token the app got for its user (POST /users/{id}/jwt/zendesk) opens the page asked for.
                JsonObject u = null;
                for (JsonElement e : arr("users")) if (("jwt-" + str(e.getAsJsonObject(), "user_id")).equals(query.get("jwt"))) u = e.getAsJsonObject();
                type = "text/html";
                status = u == null ? 401 : 200;
                out = "<html><body><p>" + (u == null ? "Not signed in" : "Help centre for " + str(u, "first_name") + " " + str(u, "last_name"))
                        + "</p><p>" + query.get("return_to") + "</p></body></html>";
            } else if (is("GET", "/media/*")) {
                JsonObject m = find(arr("media"), "name", p.get(0));
                if (m == null) fail(404, 404, "No such media");
                else {
                    type = "audio/wav";
                    bytes = wav(num(m, "seconds"));
                }
            } else if (is("GET", "/images/*")) {
                if (!images.containsKey(p.get(0))) fail(404, 404, "No such image");
                else {
                    type = "image/" + p.get(0).substring(p.get(0).lastIndexOf('.') + 1);
                    bytes = images.get(p.get(0));
                }
            } else if (is("GET", "/fitbit/oauth2/authorize")) {
                String uri = query.get("redirect_uri");
                // Fitbit's authorize page first has the user sign in and grant access. This stub
                // redirects at once with a new code and appends an empty state when none was sent;
                // OAuth 2.0 echoes state only when the request carried one.
                redirect(uri + (uri.contains("?") ? "&" : "?") + "code=fitbit-" + UUID.randomUUID() + "&state=" + query.getOrDefault("state", ""));
            } else if (is("POST", "/fitbit/oauth2/token")) {
                // Any request gets a token here, whatever code or client it sends, and every
                // sign-in gets the same refresh token and user id. Fitbit's token endpoint rejects
                // a code it did not issue and answers for the account that signed in.
                send(200, obj("access_token", "fitbit-access-" + UUID.randomUUID(), "refresh_token", "fitbit-refresh", "token_type", "Bearer",
                        "expires_in", 28800, "user_id", "FITBIT1"));
            } else if (method.equals("POST") && path.startsWith("/user/reset-password")) {
                if (find(arr("users"), "email", str(b(), "email")) == null) fail(404, 404, "Unknown email");
                else {
                    // The request is kept: the e-mail with the reset link goes out from it.
                    arr("passwordResets").add(obj("email", str(b(), "email"), "requested_on", now()));
                    send(200, obj());
                }
            } else if (is("GET", "/user/signup-invitation-code/*") || is("GET", "/user/signup-invitation-code/*/*")) {
                JsonObject inv = find(arr("invitations"), "code", p.get(0));
                if (inv == null) fail(404, -25, "Unknown invitation code");
                else if (p.size() > 1 ? !p.get(1).equals(str(inv, "pin")) : str(inv, "pin") != null) fail(400, -4, "Wrong one-time pin");
                else if (find(arr("users"), "invitation", p.get(0)) != null) fail(400, -25, "Invitation code already used");
                else {
                    JsonObject u = p.size() > 1 && str(inv, "email") != null ? invited(inv) : null;
                    ok(obj("company", companyJson(), "invite_type", inv.get("invite_type"), "token", u == null ? null : "signup-" + str(u, "user_id"),
                            "user", u == null ? null : obj("user_id", str(u, "user_id"), "email", str(u, "email"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name")),
                            "password_requirements", db.get("passwordPolicy"), "secondary_email_address_mandatory", false));
                }
            } else if (is("POST", "/user") || is("POST", "/users/limited-accounts")) {
                signUp();
            } else if (is("GET", "/password-policy/*")) {
                ok(db.get("passwordPolicy"));
            } else return false;
            return true;
        }

        /**
         * The account an invitation offers the person it names (its e-mail and name): nothing is stored until its first profile
         * update signs it up (user()). Its sign-up session token is "signup-" and its id.
         */
        JsonObject invited(JsonObject inv) {
            JsonObject u = obj("user_id", "u-" + UUID.randomUUID(), "email", str(inv, "email"), "first_name", str(inv, "first_name"),
                    "last_name", str(inv, "last_name"));
            sessions.put("signup-" + str(u, "user_id"), str(u, "user_id"));
            invitedWith.put("signup-" + str(u, "user_id"), str(inv, "code"));
            return u;
        }

        /** A lookup key is the SHA-256 hex of a stored e-mail, its domain, an invitation code, a one-time or a session token. */
        boolean tenantKnows(JsonArray keys) {
            List<String> known = new ArrayList<>();
            for (JsonElement e : arr("users")) {
                String mail = String.valueOf(str(e.getAsJsonObject(), "email")).toLowerCase();
                known.add(sha256(mail));
                known.add(sha256(mail.substring(mail.indexOf('@') + 1)));
                if (str(e.getAsJsonObject(), "one_time_token") != null) known.add(sha256(str(e.getAsJsonObject(), "one_time_token")));
            }
            for (String t : sessions.keySet()) known.add(sha256(t));
            for (JsonElement e : arr("invitations")) known.add(sha256(String.valueOf(str(e.getAsJsonObject(), "code")).toLowerCase()));
            for (JsonElement k : keys) if (known.contains(k.getAsString())) return true;
            return false;
        }

        static String sha256(String s) {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
                return hex.toString();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        Map<String, String> form() {
            Map<String, String> f = new HashMap<>();
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) f.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            return f;
        }

        void redirect(String to) {
            status = 302;
            location = to;
        }

        String session(JsonObject user) {
            String t = "wam-" + UUID.randomUUID();
            sessions.put(t, str(user, "user_id"));
            sessionStart.put(t, now());
            return t;
        }

        void login() {
            JsonObject u;
            boolean credentials = str(b(), "email") != null;
            if (!credentials && oneTime != null) {
                u = find(arr("users"), "one_time_token", oneTime);
                if (u != null) u.remove("one_time_token");
            } else if (!credentials) {
                String t = String.valueOf(token != null ? token : str(b(), "token"));
                u = find(arr("users"), "user_id", sessions.get(t));
                if (u != null && mfaPending.contains(t) && !codeOk(str(u, "mfa_secret"), str(b(), "mfa_code"))) {
                    fail(400, -34, "Wrong or expired code");
                    return;
                }
                sessions.remove(t);
                mfaPending.remove(t);
            } else {
                // The account of this e-mail and password.
                u = null;
                for (JsonElement e : arr("users"))
                    if (String.valueOf(str(b(), "email")).equalsIgnoreCase(str(e.getAsJsonObject(), "email"))
                            && String.valueOf(str(b(), "password")).equals(str(e.getAsJsonObject(), "password"))) u = e.getAsJsonObject();
                if (u != null && u.has("awaiting_approval")) {
                    fail(403, -7, "Awaiting approval");
                    return;
                } else if (u != null && (str(u, "mfa_secret") != null || u.has("mfa_required")) && !codeOk(str(u, "mfa_secret"), str(b(), "mfa_code"))) {
                    // MFA asked (-33): the error carries a session that signs in with the code, and the challenge (set-up when none is stored).
                    String t = session(u);
                    mfaPending.add(t);
                    send(401, obj("error", obj("code", -33, "message", "MFA required"), "body", obj("user_id", str(u, "user_id"),
                            "signup_state", (int) num(u, "signup_state"), "user", profile(u), "token", t,
                            "mfa", obj("challenge_name", str(u, "mfa_secret") != null ? "SOFTWARE_TOKEN_MFA" : "MFA_SETUP", "session", "mfa-" + str(u, "user_id")))));
                    return;
                }
            }
            if (u == null) {
                fail(credentials ? 400 : 401, credentials ? -15 : 101, credentials ? "Wrong email or password" : "Invalid token");
                return;
            }
            ok(authInfo(u, session(u)));
        }

        JsonObject authInfo(JsonObject u, String t) {
            return obj("user_id", str(u, "user_id"), "signup_state", (int) num(u, "signup_state"), "app_intro", 0,
                    "user", profile(u), "company", companyJson(), "token", t);
        }

        void signUp() {
            JsonObject q = b();
            String email = str(q, "email");
            if (email == null || find(arr("users"), "email", email) != null) {
                fail(400, email == null ? 102 : -1042, "Email already registered");
                return;
            }
            if (path.equals("/user") && find(arr("invitations"), "code", str(q, "company_invitation_code")) == null) {
                fail(400, 104, "Unknown invitation code");
                return;
            }
            JsonObject u = obj("user_id", "u" + (arr("users").size() + 1) + "-" + now(), "email", email,
                    "password", str(q, "password"), "first_name", str(q, "first_name"), "last_name", str(q, "last_name"),
                    "locale", str(q, "locale"), "state_client", 1, "signup_state", 1,
                    "account_type", path.equals("/user") ? "enterprise" : "limited", "role", "user", "is_shared_account", false);
            arr("users").add(u);
            ok(authInfo(u, session(u)));
        }

        // ---- user, company, consents, device, MFA, family ----

        /** The kinds of news each notification channel has a setting for (the profile's notification_app and notification_email). */
        static final String[] NOTIFICATION_KINDS = {"benefit_news", "benefit_special_offer", "wallet_cashback_track", "wallet_available_to_withdraw",
                "wallet_withdraw_received", "wallet_withdraw_confirmed", "recognition_received", "milestone_reach", "recognition_leaderboard_top",
                "feed_post_mention", "feed_post_comment_on_your_post", "group_user_moved"};

        /** Whether colleagues may mention the user: as the user set it, or allowed. */
        static JsonObject tagging(JsonObject u) {
            JsonObject t = obj("tagging", true);
            if (u.has("tagging_settings") && u.get("tagging_settings").isJsonObject()) Gql.merge(t, u.getAsJsonObject("tagging_settings").deepCopy());
            return t;
        }

        /** The session lifetime of the user's record, or the default of 30 days; the profile gives the one that applies. */
        static JsonObject expiry(JsonObject u) {
            return u != null && u.has("token_expiry_time") ? u.getAsJsonObject("token_expiry_time") : obj("amount", 30, "unit", "days");
        }

        JsonObject profile(JsonObject u) {
            JsonObject pr = u.deepCopy();
            pr.add("token_expiry_time", expiry(u));
            pr.remove("password");
            pr.remove("one_time_token");
            pr.remove("mfa_secret");
            pr.remove("mfa_setup");
            pr.remove("_");
            pr.add("badge_received_summary_list", badgesOf(u));
            pr.addProperty("achievement_total", pr.getAsJsonArray("badge_received_summary_list").size());
            JsonArray features = new JsonArray();
            JsonArray personal = db.getAsJsonObject("company").has("personal_account_features") ? db.getAsJsonObject("company").getAsJsonArray("personal_account_features") : new JsonArray();
            for (JsonElement f : arr("features")) {
                JsonObject item = f.isJsonObject() ? f.getAsJsonObject().deepCopy() : obj("type", "boolean", "name", f, "value", true, "is_degraded", false);
                // A shared account gets these features only by creating a personal account (the upsell).
                if (u.has("is_shared_account") && u.get("is_shared_account").getAsBoolean() && personal.contains(item.get("name")))
                    item.addProperty("action", "create_personal_account");
                features.add(item);
            }
            pr.add("features_list", features);
            // What the server sends for every user, set or not: each channel's notification settings (every kind on until
            // the user turns it off), the address e-mails go to, tagging (allowed until turned off) and the settings the
            // company's services give its users; what the user has set (PUT /user/me) is laid over them.
            for (String channel : new String[]{"notification_app", "notification_email"}) {
                JsonObject on = new JsonObject();
                for (String kind : NOTIFICATION_KINDS) on.addProperty(kind, true);
                if (u.has(channel) && u.get(channel).isJsonObject()) Gql.merge(on, u.getAsJsonObject(channel).deepCopy());
                pr.add(channel, on);
            }
            if (str(u, "notification_email_field") == null) pr.addProperty("notification_email_field", "email");
            pr.add("tagging_settings", tagging(u));
            JsonObject effective = db.getAsJsonObject("effectiveSettings").deepCopy();
            if (u.has("effective_settings") && u.get("effective_settings").isJsonObject()) Gql.merge(effective, u.getAsJsonObject("effective_settings").deepCopy());
            pr.add("effective_settings", effective);
            // The outside services' links the settings name by path (live chat, booking) are served here.
            JsonObject urls = pr.has("effective_settings") ? pr.getAsJsonObject("effective_settings").getAsJsonObject("urls") : null;
            if (urls != null) for (String k : new String[]{"eap_live_chat", "first_chat", "online_scheduling"})
                if (urls.has(k) && str(urls, k).startsWith("/")) urls.addProperty(k, base + str(urls, k));
            JsonObject services = pr.has("effective_settings") ? pr.getAsJsonObject("effective_settings").getAsJsonObject("services") : null;
            if (services != null) services.add("eap_phone_numbers", arr("phoneNumbers"));
            pr.add("wallet", walletOf(u));
            int unseen = 0;
            for (JsonElement n : arr("notifications"))
                if (str(u, "user_id").equals(str(n.getAsJsonObject(), "user")) && !n.getAsJsonObject().get("is_read").getAsBoolean()) unseen++;
            pr.addProperty("notification_new_total", unseen);
            return pr;
        }

        /** A tone of the given length as a WAV file (8 kHz, mono, 16-bit PCM): what a media path serves. */
        static byte[] wav(double seconds) {
            int n = (int) (8000 * seconds);
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
            for (int i = 0; i < n; i++) b.putShort((short) (3000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
            return b.array();
        }

        /**
         * Keeps the image the request sent (its one multipart part, or the whole body), served at /images/ under the name and
         * its format; answers its URL and its size as read from the image, or null when the bytes are no image.
         */
        JsonObject image(String name) {
            byte[] b = data;
            String text = new String(b, StandardCharsets.ISO_8859_1);
            if (text.startsWith("--")) {
                int start = text.indexOf("\r\n\r\n") + 4;
                b = java.util.Arrays.copyOfRange(b, start, text.indexOf("\r\n" + text.substring(0, text.indexOf("\r\n")), start));
            }
            try (javax.imageio.stream.ImageInputStream in = javax.imageio.ImageIO.createImageInputStream(new java.io.ByteArrayInputStream(b))) {
                java.util.Iterator<javax.imageio.ImageReader> readers = javax.imageio.ImageIO.getImageReaders(in);
                if (!readers.hasNext()) return null;
                javax.imageio.ImageReader r = readers.next();
                r.setInput(in);
                String file = name + "." + r.getFormatName().toLowerCase();
                images.put(file, b);
                return obj("url", base + "/images/" + file, "width", r.getWidth(0), "height", r.getHeight(0));
            } catch (IOException e) {
                return null;
            }
        }

        static JsonObject companyJson() {
            JsonObject c = db.getAsJsonObject("company").deepCopy();
            c.add("companySettings", db.get("settings"));
            return c;
        }

        boolean user() {
            String uid = str(me, "user_id");
            if (is("GET", "/user/me")) ok(profile(me));
            else if (is("PUT", "/user/me")) {
                JsonObject holder = find(arr("users"), "email", str(b(), "email"));
                if (holder != null && holder != me) {
                    fail(400, -1042, "Email already registered");
                    return true;
                }
                if (me == null && find(arr("users"), "invitation", invitedWith.get(token)) != null) {
                    fail(400, -25, "Invitation code already used");
                    return true;
                }
                if (me == null) arr("users").add(me = obj("user_id", sessions.get(token), "state_client", 1, "signup_state", 1, "account_type", "enterprise",
                        "role", "user", "is_shared_account", false, "invitation", invitedWith.get(token)));
                for (Map.Entry<String, JsonElement> e : b().entrySet()) {
                    if (e.getKey().equals("wellness_categories") && e.getValue().isJsonArray()) e.setValue(wellnessCategories(e.getValue().getAsJsonArray()));
                    // Dates come as yyyyMMdd (0: none) and are kept as the epoch seconds of that day, UTC, as the profile gives them.
                    if ((e.getKey().equals("birthday_date") || e.getKey().equals("work_start_date")) && e.getValue().getAsLong() > 0)
                        e.setValue(el(java.time.LocalDate.parse(e.getValue().getAsString(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                                .atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()));
                    JsonElement had = me.get(e.getKey());
                    if (had != null && had.isJsonObject() && e.getValue().isJsonObject()) Gql.merge(had.getAsJsonObject(), e.getValue().getAsJsonObject());
                    else if (!e.getKey().equals("user_id")) me.add(e.getKey(), e.getValue());
                }
                ok(profile(me));
            } else if (is("GET", "/user")) {
                List<JsonElement> l = new ArrayList<>();
                String term = query.getOrDefault("search_term", query.getOrDefault("search", "")).toLowerCase();
                for (JsonElement u : arr("users"))
                    if ((str(u.getAsJsonObject(), "first_name") + " " + str(u.getAsJsonObject(), "last_name")).toLowerCase().contains(term))
                        l.add(publicUser(u.getAsJsonObject()));
                page(l);
            } else if (is("GET", "/user/*")) {
                JsonObject u = find(arr("users"), "user_id", p.get(0));
                if (u == null) fail(404, 404, "Unknown user");
                else ok(publicUser(u));
            } else if (is("GET", "/users/*/consents")) ok(consents());
            else if (is("GET", "/users/*/consents/*") || is("POST", "/users/*/consents/*")) {
                JsonObject c = null;
                for (JsonElement e : consents()) if (p.get(1).equals(str(e.getAsJsonObject(), "consent_type"))) c = e.getAsJsonObject();
                if (c == null) fail(404, 404, "Unknown consent");
                else {
                    if (method.equals("POST")) {
                        // One user preference per footer, in order (ConsentUpdateRequest); without them, a "declined" anywhere declines.
                        JsonArray prefs = b().has("user_preferences") ? b().getAsJsonArray("user_preferences") : new JsonArray();
                        JsonArray fs = c.getAsJsonArray("footers");
                        for (int i = 0; i < fs.size(); i++) fs.get(i).getAsJsonObject().addProperty("value",
                                (i < prefs.size() ? prefs.get(i).getAsBoolean() : !b().toString().contains("declined")) ? "accepted" : "declined");
                    }
                    ok(c);
                }
            } else if (is("POST", "/user/device")) {
                // The user's device and its push token, one entry a handset: a new registration replaces the handset's last one.
                JsonObject d = b().deepCopy();
                d.addProperty("user", uid);
                for (java.util.Iterator<JsonElement> i = arr("devices").iterator(); i.hasNext(); ) {
                    JsonObject o = i.next().getAsJsonObject();
                    if (uid.equals(str(o, "user")) && String.valueOf(str(o, "handset_id")).equals(str(d, "handset_id"))) i.remove();
                }
                arr("devices").add(d);
                send(200, obj());
            } else if (is("POST", "/mfa/mfa_init")) {
                // A new secret for the user's authenticator app, and the set-up session that verifies its first code.
                byte[] key = new byte[20];
                new java.security.SecureRandom().nextBytes(key);
                JsonObject setup = obj("secret", com.google.common.io.BaseEncoding.base32().omitPadding().encode(key), "session", "mfa-" + UUID.randomUUID());
                me.add("mfa_setup", setup);
                ok(obj("mfa", obj("challenge_name", "MFA_SETUP", "session", str(setup, "session"), "secret_code", str(setup, "secret"),
                        "url", "otpauth://totp/" + str(db.getAsJsonObject("company"), "nickname") + ":" + str(me, "email") + "?secret=" + str(setup, "secret"))));
            } else if (is("POST", "/mfa/verify_device")) {
                // The set-up session's code (from its secret) turns MFA on with that secret for later log-ins.
                JsonObject setup = me.has("mfa_setup") ? me.getAsJsonObject("mfa_setup") : null;
                if (setup == null || !str(setup, "session").equals(str(b(), "session"))) fail(400, -35, "No such MFA set-up session");
                else if (!codeOk(str(setup, "secret"), str(b(), "mfa_code"))) fail(400, -34, "Wrong or expired code");
                else {
                    me.addProperty("mfa_secret", str(setup, "secret"));
                    me.remove("mfa_setup");
                    mfaPending.remove(token);
                    ok(obj("verified", true, "token", token));
                }
            } else if (is("GET", "/users/*/dependant-accounts")) ok(family(uid));
            else if (is("POST", "/users/*/dependant-accounts")) {
                if (family(uid).size() >= num(db.getAsJsonObject("company"), "dependant_accounts_limit")) fail(400, 106, "Family limit reached");
                else if (find(family(uid), "email", str(b(), "email")) != null) fail(400, 102, "USER_ALREADY_EXISTS");
                else {
                    String email = str(b(), "email");
                    JsonObject f = obj("user_id", "f" + now() + family(uid).size(), "owner", uid, "email", email,
                            "first_name", email == null ? null : email.split("@")[0], "relationship", str(b(), "relationship"), "state_client", 0);
                    arr("family").add(f);
                    ok(f);
                }
            } else if (is("DELETE", "/users/*/dependant-accounts/*")) {
                JsonObject f = find(family(uid), "user_id", p.get(1));
                if (f == null) fail(404, 404, "Unknown family member");
                else {
                    arr("family").remove(f);
                    ok(f);
                }
            } else if (is("POST", "/users/*/jwt/zendesk")) {
                JsonArray a = new JsonArray();
                a.add(obj("token", "jwt-" + uid));
                ok(a);
            } else if (is("GET", "/users/*/cards")) {
                JsonArray a = new JsonArray();
                if (db.has("cards")) for (JsonElement c : arr("cards")) if (uid.equals(str(c.getAsJsonObject(), "user"))) a.add(c);
                ok(a);
            } else if (is("DELETE", "/user/*/credit-card-details")) {
                if (db.has("cards")) for (java.util.Iterator<JsonElement> i = arr("cards").iterator(); i.hasNext(); )
                    if (uid.equals(str(i.next().getAsJsonObject(), "user"))) i.remove();
                send(200, obj());
            }
            else if (is("POST", "/user/*/image-profile")) {
                JsonObject photo = image(uid);
                if (photo == null) fail(400, 400, "Not an image");
                else {
                    me.add("image_profile", photo);
                    me.addProperty("image_profile_default", false);
                    ok(photo);
                }
            } else if (is("DELETE", "/user/*/image-profile")) {
                me.remove("image_profile");
                me.addProperty("image_profile_default", true);
                ok(obj());
            } else if (is("POST", "/users/*/dismiss-posts")) {
                // The promoted posts the user has marked as seen, each once; the feed then gives them as seen (seenBy).
                JsonElement ids = b().get("post_ids");
                if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray())
                    if (!kept("dismissed").contains(id)) kept("dismissed").add(id);
                send(200, obj());
            } else return false;
            return true;
        }

        /** The badges the user was recognised with (from the recognition posts naming them), each with how many times. */
        static JsonArray badgesOf(JsonObject u) {
            JsonArray a = new JsonArray();
            for (JsonElement post : arr("posts")) {
                JsonObject d = post.getAsJsonObject().getAsJsonObject("data"), had = null;
                if (!d.has("recognition_id") || find(targets(d), "user_id", str(u, "user_id")) == null) continue;
                for (JsonElement b : a) if (b.getAsJsonObject().get("badge").equals(d.get("badge"))) had = b.getAsJsonObject();
                if (had == null) a.add(obj("badge", d.get("badge"), "total", 1));
                else had.addProperty("total", had.get("total").getAsInt() + 1);
            }
            return a;
        }

        /** All the colleagues a recognition post recognised (target_list), where the post itself names only the first ones. */
        static JsonArray targets(JsonObject d) {
            return d.getAsJsonArray(d.has("target_list") ? "target_list" : "limited_target_list");
        }

        /**
         * The post as the signed-in user gets it: a promoted post (one with a promotion type, a pinned company post among them)
         * says whether this user has marked it as seen (POST /users/{id}/dismiss-posts).
         */
        JsonObject seenBy(JsonObject post) {
            JsonObject d = post.getAsJsonObject("data");
            if (d == null || !d.has("promotion_type")) return post;
            JsonObject copy = post.deepCopy();
            copy.getAsJsonObject("data").addProperty("promoted_post_seen", kept("dismissed").contains(post.get("post_id")));
            return copy;
        }

        /**
         * A message as the app sends it (each colleague picked from the suggestions is "@" and their user id) as the message
         * components the feed draws: its text, and at each "@" followed by a known user's id (the longest that matches,
         * ending the word) a user_mention component with the user's name as its display and their user_id.
         */
        static JsonArray messageComponents(String message) {
            JsonArray mc = new JsonArray();
            String m = message == null ? "" : message;
            int from = 0;
            for (int at = m.indexOf('@'); at >= 0; at = m.indexOf('@', at + 1)) {
                JsonObject user = null;
                String id = null;
                for (JsonElement u : arr("users")) {
                    String uid = str(u.getAsJsonObject(), "user_id");
                    int end = at + 1 + uid.length();
                    if (m.startsWith(uid, at + 1) && (id == null || uid.length() > id.length())
                            && (end == m.length() || !(Character.isLetterOrDigit(m.charAt(end)) || m.charAt(end) == '-'))) {
                        user = u.getAsJsonObject();
                        id = uid;
                    }
                }
                if (user == null) continue;
                if (at > from) mc.add(obj("type", "text", "display", m.substring(from, at)));
                mc.add(obj("type", "user_mention", "display", str(user, "first_name") + " " + str(user, "last_name"), "user_id", id));
                from = at + 1 + id.length();
                at = from - 1;
            }
            if (from < m.length() || mc.size() == 0) mc.add(obj("type", "text", "display", m.substring(from)));
            return mc;
        }

        static JsonObject publicUser(JsonObject u) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"user_id", "first_name", "last_name", "email", "job_title", "image_profile", "state_client",
                    "recognition_received_total", "account_type", "role", "birthday_date", "birthday_visible", "work_start_date"})
                if (u.has(k)) o.add(k, u.get(k));
            o.add("tagging_settings", tagging(u));
            return o;
        }

        JsonArray consents() {
            JsonArray c = kept("consents");
            if (c.size() == 0) c.addAll(arr("consents").deepCopy());
            return c;
        }

        /** A list the store keeps for the signed-in user (consents, dismissed posts, groups, ...), under "_" in the user. */
        JsonArray kept(String name) {
            if (!me.has("_")) me.add("_", new JsonObject());
            JsonObject state = me.getAsJsonObject("_");
            if (!state.has(name)) state.add(name, new JsonArray());
            return state.getAsJsonArray(name);
        }

        JsonArray family(String uid) {
            JsonArray a = new JsonArray();
            for (JsonElement f : arr("family")) if (uid.equals(str(f.getAsJsonObject(), "owner"))) a.add(f);
            return a;
        }

        boolean company() {
            if (!(is("GET", "/companies/*") || is("GET", "/companies/*/settings") || is("GET", "/companies/*/cashback-limits"))) return false;
            if (!p.get(0).equals(str(db.getAsJsonObject("company"), "id"))) fail(404, 404, "Unknown company");
            else if (path.endsWith("/settings")) ok(db.get("settings"));
            else if (path.endsWith("/cashback-limits")) ok(db.get("cashbackLimits"));
            else ok(companyJson());
            return true;
        }

        // ---- feed, groups ----

        boolean feed() {
            if (is("GET", "/feed/post") || is("GET", "/feed/post/search")) {
                String term = query.getOrDefault("search_term", query.getOrDefault("search", "")).toLowerCase();
                String group = query.getOrDefault("group_ids[]", query.get("group_id"));
                // The feed filter's kinds (type_user) and the post types each holds.
                String kinds = Map.of("CompanyNews", "AdminAdHoc", "Recognitions", "NewRecognition", "Posts", "UserAdHoc",
                        "Achievements", "MilestoneUser MostRecognized Anniversary").getOrDefault(query.getOrDefault("type_user", ""), "");
                List<JsonElement> l = new ArrayList<>();
                for (int i = arr("posts").size() - 1; i >= 0; i--) {
                    JsonObject post = arr("posts").get(i).getAsJsonObject();
                    // A search matches the post's text (its message components).
                    StringBuilder text = new StringBuilder();
                    JsonObject d = post.getAsJsonObject("data");
                    if (d.has("message_component_list")) for (JsonElement m : d.getAsJsonArray("message_component_list")) text.append(str(m.getAsJsonObject(), "display")).append('\n');
                    if (!text.toString().toLowerCase().contains(term)) continue;
                    if (group != null && !post.get("groups").toString().contains("\"" + group + "\"")) continue;
                    if (!kinds.isEmpty() && !kinds.contains(str(post, "type"))) continue;
                    l.add(seenBy(post));
                }
                JsonObject wellness = group == null && term.isEmpty() && arr("features").contains(new JsonPrimitive("eap_wellness")) ? wellnessPost() : null;
                if (wellness != null) l.add(0, wellness);
                page(l);
            } else if (is("POST", "/feed/post")) {
                JsonObject post = obj("post_id", "p" + (arr("posts").size() + 1) + "-" + now(), "type", "UserAdHoc", "created_on", now(),
                        "groups", new JsonArray(), "data", obj("source_user", publicUser(me), "comment_total", 0, "activity_triggered", false,
                                "activity_total", 0, "activity_remaining_total", 0, "limited_comment_list", new JsonArray(),
                                "activity_limited_list", new JsonArray(), "message_component_list", new JsonArray()));
                post.getAsJsonObject("data").add("message_component_list", messageComponents(str(b(), "message")));
                JsonElement gids = b().get("group_ids");
                if (gids != null && gids.isJsonArray()) for (JsonElement g : gids.getAsJsonArray()) {
                    JsonObject grp = find(arr("groups"), "id", g.getAsString());
                    if (grp != null) post.getAsJsonArray("groups").add(grp);
                }
                arr("posts").add(post);
                ok(post);
            } else if (path.startsWith("/feed/post/")) {
                JsonObject post = find(arr("posts"), "post_id", path.split("/")[3]);
                if (post == null) {
                    fail(404, 404, "Unknown post");
                    return true;
                }
                JsonObject d = post.getAsJsonObject("data");
                String uid = str(me, "user_id");
                if (!d.has("activity_limited_list")) d.add("activity_limited_list", new JsonArray());
                if (!d.has("limited_comment_list")) d.add("limited_comment_list", new JsonArray());
                JsonArray likers = d.getAsJsonArray("activity_limited_list");
                if (is("GET", "/feed/post/*")) ok(seenBy(post));
                else if (is("POST", "/feed/post/*/action") || is("DELETE", "/feed/post/*/action")) {
                    JsonObject mine = find(likers, "user_id", uid);
                    if (method.equals("POST") && mine == null) likers.add(publicUser(me));
                    if (method.equals("DELETE") && mine != null) likers.remove(mine);
                    d.addProperty("activity_total", likers.size());
                    d.addProperty("activity_triggered", method.equals("POST"));
                    ok(seenBy(post));
                } else if (is("GET", "/feed/post/*/action")) {
                    List<JsonElement> l = new ArrayList<>();
                    for (JsonElement u : likers) l.add(obj("created_on", now(), "source_user", u));
                    page(l);
                } else if (is("GET", "/feed/post/*/comment")) page(list(d.getAsJsonArray("limited_comment_list")));
                else if (is("POST", "/feed/post/*/comment")) {
                    JsonArray mc = messageComponents(str(b(), "message"));
                    JsonObject cm = obj("comment_id", "cm" + now() + d.getAsJsonArray("limited_comment_list").size(), "created_on", now(),
                            "source_user", publicUser(me), "message_component_list", mc);
                    d.getAsJsonArray("limited_comment_list").add(cm);
                    d.addProperty("comment_total", d.getAsJsonArray("limited_comment_list").size());
                    ok(cm);
                } else if (is("POST", "/feed/post/*/image")) {
                    JsonObject img = image(post.get("post_id").getAsString());
                    if (img == null) fail(400, 400, "Not an image");
                    else {
                        d.add("image", img);
                        ok(seenBy(post));
                    }
                } else return false;
            } else if (is("GET", "/users/*/groups")) {
                JsonArray a = new JsonArray();
                JsonArray mine = kept("groups");
                String term = query.getOrDefault("search_term", "").toLowerCase();
                for (JsonElement g : arr("groups"))
                    if (String.valueOf(str(g.getAsJsonObject(), "name")).toLowerCase().contains(term))
                        a.add(obj("group", g, "subscribed", mine.contains(g.getAsJsonObject().get("id"))));
                ok(obj("groups", a));
            } else if (is("POST", "/users/*/subscribe-groups")) {
                JsonArray mine = kept("groups");
                for (JsonElement id : b().has("group_ids") ? b().getAsJsonArray("group_ids") : new JsonArray())
                    if (!mine.contains(id)) mine.add(id);
                ok(obj("group_ids", kept("groups")));
            } else if (is("DELETE", "/users/*/subscribe-groups/*")) {
                kept("groups").remove(new JsonPrimitive(p.get(1)));
                ok(obj("group_ids", kept("groups")));
            } else return false;
            return true;
        }

        // ---- recognition, leaderboard, notifications ----

        boolean community() {
            if (is("GET", "/badge")) ok(arr("badges"));
            else if (is("POST", "/recognize")) {
                JsonObject badge = find(arr("badges"), "badge_id", str(b(), "badge_id"));
                JsonElement ids = b().get("target_list");
                if (badge == null || ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                    fail(400, 400, "A badge and at least one colleague are needed");
                    return true;
                }
                JsonArray targets = new JsonArray();
                String rid = "rec" + now() + arr("posts").size(), pid = "p" + (arr("posts").size() + 1) + "-" + now();
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject t = find(arr("users"), "user_id", id.getAsString());
                    if (t == null) continue;
                    t.addProperty("recognition_received_total", (int) num(t, "recognition_received_total") + 1);
                    targets.add(publicUser(t));
                    JsonArray mc = new JsonArray();
                    mc.add(obj("type", "text", "display", str(me, "first_name") + " recognised you with " + str(badge, "name")));
                    arr("notifications").add(obj("notification_id", "n" + now() + arr("notifications").size(), "user", str(t, "user_id"),
                            "message_component_list", mc, "image_list", new JsonArray(), "wa_url", "wa://feed", "is_read", false, "created_on", now()));
                }
                JsonArray givers = new JsonArray(); // the giver leads those who recognised the colleagues
                givers.add(publicUser(me));
                JsonArray mc = str(b(), "message") != null ? messageComponents(str(b(), "message")) : new JsonArray();
                // The post names the first colleagues (as many as its card has pictures for) and counts the others.
                JsonArray named = new JsonArray();
                for (int i = 0; i < Math.min(3, targets.size()); i++) named.add(targets.get(i));
                arr("posts").add(obj("post_id", pid, "type", "NewRecognition", "created_on", now(), "groups", new JsonArray(),
                        "data", obj("recognition_id", rid, "badge", badge, "source_user", publicUser(me), "limited_target_list", named,
                                "target_list", targets, "remaining_target_total", targets.size() - named.size(), "comment_total", 0,
                                "activity_total", 1, "activity_triggered", true, "limited_comment_list", new JsonArray(), "activity_limited_list", givers,
                                "message_component_list", mc)));
                ok(obj("recognition_id", rid, "feed_post_id", pid, "badge", badge, "created_on", now(), "message_component_list", mc, "source_list", new JsonArray()));
            } else if (is("POST", "/recognize/*/image")) {
                JsonObject d = null;
                for (JsonElement post : arr("posts"))
                    if (p.get(0).equals(str(post.getAsJsonObject().getAsJsonObject("data"), "recognition_id"))) d = post.getAsJsonObject().getAsJsonObject("data");
                JsonObject img = d == null ? null : image(p.get(0));
                if (d == null) fail(404, 404, "Unknown recognition");
                else if (img == null) fail(400, 400, "Not an image");
                else {
                    d.add("image", img);
                    ok(obj("recognition_id", p.get(0), "badge", d.get("badge"), "image", img, "message_component_list", d.get("message_component_list")));
                }
            } else if (is("GET", "/recognize/*/target")) {
                JsonArray a = new JsonArray();
                for (JsonElement post : arr("posts")) {
                    JsonObject d = post.getAsJsonObject().getAsJsonObject("data");
                    if (p.get(0).equals(str(d, "recognition_id")))
                        // All the colleagues recognised (target_list), where the post itself lists only the first ones.
                        for (JsonElement u : targets(d))
                            a.add(obj("user_id", str(u.getAsJsonObject(), "user_id"), "user", u));
                }
                page(list(a));
            } else if (is("GET", "/recognize/leaderboard")) {
                List<JsonObject> us = new ArrayList<>();
                Map<String, Integer> total = new HashMap<>();
                for (JsonElement u : arr("users")) us.add(u.getAsJsonObject());
                for (JsonObject u : us) total.put(str(u, "user_id"), query.containsKey("start_date") ? 0 : (int) num(u, "recognition_received_total"));
                // Asked for a period (start_date up to end_date, yyyyMMdd, the end left out), the recognitions given in it count.
                if (query.containsKey("start_date")) for (JsonElement post : arr("posts")) {
                    JsonObject d = post.getAsJsonObject().getAsJsonObject("data");
                    String day = java.time.LocalDate.ofInstant(java.time.Instant.ofEpochSecond(post.getAsJsonObject().get("created_on").getAsLong()),
                            java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
                    if (d.has("recognition_id") && day.compareTo(query.get("start_date")) >= 0 && day.compareTo(query.getOrDefault("end_date", "99999999")) < 0)
                        for (JsonElement t : targets(d)) total.merge(str(t.getAsJsonObject(), "user_id"), 1, Integer::sum);
                }
                us.sort((x, y) -> Integer.compare(total.get(str(y, "user_id")), total.get(str(x, "user_id"))));
                JsonArray l = new JsonArray();
                JsonObject mine = null;
                for (int i = 0; i < us.size(); i++) {
                    JsonObject r = obj("user_id", str(us.get(i), "user_id"), "total", total.get(str(us.get(i), "user_id")),
                            "position", i + 1, "top", i + 1, "user", publicUser(us.get(i)));
                    l.add(r);
                    if (us.get(i) == me) mine = r;
                }
                send(200, obj("body", obj("me", mine, "list", l), "paging", obj("limit", 20, "offset", 0, "total_count", l.size(),
                        "is_first_page", true, "is_last_page", true)));
            } else if (is("GET", "/user/*/recognition")) {
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement post : arr("posts")) {
                    JsonObject d = post.getAsJsonObject().getAsJsonObject("data");
                    if (!d.has("recognition_id") || find(targets(d), "user_id", p.get(0)) == null) continue;
                    JsonArray givers = new JsonArray(); // who recognised them: the post's author
                    givers.add(obj("user_id", str(d.getAsJsonObject("source_user"), "user_id"), "created_on", post.getAsJsonObject().get("created_on"),
                            "user", d.get("source_user")));
                    l.add(obj("recognition_id", d.get("recognition_id"), "badge", d.get("badge"), "feed_post_id", post.getAsJsonObject().get("post_id"),
                            "message_component_list", d.get("message_component_list"), "created_on", post.getAsJsonObject().get("created_on"),
                            "source_list", givers));
                }
                page(l);
            } else if (is("GET", "/user/notification")) {
                List<JsonElement> l = new ArrayList<>();
                for (int i = arr("notifications").size() - 1; i >= 0; i--)
                    if (str(me, "user_id").equals(str(arr("notifications").get(i).getAsJsonObject(), "user"))) l.add(arr("notifications").get(i));
                page(l);
            } else if (is("PUT", "/user/notification/*/mark-as-read")) {
                JsonObject n = find(arr("notifications"), "notification_id", p.get(0));
                if (n == null) fail(404, 404, "Unknown notification");
                else {
                    n.addProperty("is_read", true);
                    ok(n);
                }
            } else if (is("PUT", "/user/notification/seen")) {
                for (JsonElement n : arr("notifications"))
                    if (str(me, "user_id").equals(str(n.getAsJsonObject(), "user"))) n.getAsJsonObject().addProperty("is_read", true);
                send(200, obj());
            } else return false;
            return true;
        }

        // ---- wallet, funds ----

        boolean wallet() {
            JsonObject w = walletOf(me);
            if (is("GET", "/user/wallet")) ok(w);
            else if (is("GET", "/user/wallet/transaction")) {
                // The user's own transactions, the newest first.
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement t : arr("transactions")) if (str(me, "user_id").equals(str(t.getAsJsonObject(), "user"))) l.add(0, t);
                page(l);
            } else if (is("POST", "/user/wallet/withdraw")) {
                JsonObject q = b();
                double amount = q.has("amount") ? q.get("amount").getAsDouble() : num(w, "amount_available");
                // The user's password is needed (the app leaves an empty one out of the request).
                if (!q.has("password") || !q.get("password").getAsString().equals(str(me, "password"))) {
                    fail(400, -1031, "Wrong password");
                    return true;
                }
                // A bank transfer goes to the account sent, or to the one saved before.
                for (String k : new String[]{"bacs_account_name", "bacs_account_number", "bacs_account_sortcode"})
                    if ("bacs".equals(str(q, "method")) && str(q, k) == null && str(w, k) == null) {
                        fail(400, -4, "Bank account details missing");
                        return true;
                    }
                if (amount <= 0 || amount > num(w, "amount_available")) {
                    fail(400, -4, "Amount exceeds the available balance");
                    return true;
                }
                w.addProperty("amount_available", num(w, "amount_available") - amount);
                w.addProperty("amount_balance", num(w, "amount_balance") - amount);
                w.addProperty("amount_withdraw", num(w, "amount_withdraw") + amount);
                // What is left can be withdrawn (by each method) only from the company's minimum on.
                w.addProperty("can_withdraw", num(w, "amount_available") >= num(db.getAsJsonObject("cashbackLimits").getAsJsonObject("minimum_cashback_amount"), "amount"));
                for (JsonElement m : w.getAsJsonArray("withdraw_method_list")) m.getAsJsonObject().addProperty("amount", num(w, "amount_available"));
                for (String k : new String[]{"auto_withdraw_enabled", "save_details_for_next_time"}) if (q.has(k)) w.add(k, q.get(k));
                JsonObject data = obj("withdraw_method", str(q, "method"));
                for (String k : new String[]{"paypal_email", "bacs_account_name", "bacs_account_number", "bacs_account_sortcode"})
                    if (q.has(k)) {
                        data.add("withdraw_" + k, q.get(k));
                        if (q.has("save_details_for_next_time") && q.get("save_details_for_next_time").getAsBoolean()) w.add(k, q.get(k));
                    }
                JsonObject t = obj("transaction_id", "t" + (arr("transactions").size() + 1) + "-" + now(), "client_type", 2, "client_state", 1,
                        "amount", amount, "currency", str(w, "currency"), "can_query", true, "created_on", now(), "data", data, "user", str(me, "user_id"));
                arr("transactions").add(t);
                ok(t);
            } else if (is("POST", "/user/wallet/transaction/*/query")) {
                JsonObject t = find(arr("transactions"), "transaction_id", p.get(0));
                if (t == null || !str(me, "user_id").equals(str(t, "user"))) fail(404, 404, "Unknown transaction");
                else if (!t.get("can_query").getAsBoolean()) fail(400, -4, "Transaction already queried");
                else {
                    // Queried: the cashback shows as queried, and no further query is offered.
                    t.addProperty("client_state", 2);
                    t.addProperty("can_query", false);
                    t.add("query", b());
                    send(200, obj());
                }
            } else if (is("DELETE", "/user/wallet/remove-payment-info")) {
                String kind = query.getOrDefault("type", "");
                for (String k : new String[]{"paypal_email", "bacs_account_name", "bacs_account_number", "bacs_account_sortcode"})
                    if (k.startsWith(kind)) w.remove(k);
                send(200, obj());
            } else if (is("GET", "/funds")) {
                // The funds of the user asked for, who must be the one signed in.
                JsonArray l = new JsonArray();
                for (JsonElement f : arr("funds"))
                    if (str(me, "user_id").equals(str(f.getAsJsonObject(), "user")) && query.getOrDefault("user_id", str(me, "user_id")).equals(str(f.getAsJsonObject(), "user"))) l.add(f);
                ok(l);
            } else if (is("GET", "/funds/*/transactions")) {
                // The user's fund's transactions of the type asked for (incoming or outgoing).
                JsonArray a = new JsonArray();
                for (JsonElement f : arr("funds"))
                    if (p.get(0).equals(str(f.getAsJsonObject(), "id")) && str(me, "user_id").equals(str(f.getAsJsonObject(), "user")) && f.getAsJsonObject().has("transactions"))
                        for (JsonElement t : f.getAsJsonObject().getAsJsonArray("transactions"))
                            if (!query.containsKey("type") || query.get("type").equals(str(t.getAsJsonObject(), "type"))) a.add(t);
                ok(a);
            }
            else return false;
            return true;
        }

        // ---- perks, offers, shopping, orders ----

        /**
         * What an order bought, by merchant: the gift card or cinema offers of its items' SKUs, each with its codes, typed by
         * the offer's title; a gift card's face value is the item's price, or the face value it was paid with funds for.
         */
        JsonArray orderMerchants(JsonObject order) {
            JsonArray out = new JsonArray();
            if (!order.has("items")) return out;
            for (JsonElement e : order.getAsJsonArray("items")) {
                String sku = str(e.getAsJsonObject(), "sku");
                int quantity = e.getAsJsonObject().has("quantity") ? e.getAsJsonObject().get("quantity").getAsInt() : 1;
                JsonArray codes = new JsonArray();
                for (int i = 1; i <= quantity; i++) {
                    String code = sku + "-" + str(order, "order_id") + "-" + i;
                    codes.add(obj("code", code, "card_pin", code, "claim_url", base + "/claim/" + code));
                }
                JsonObject ticket = obj("sku", sku, "quantity", quantity, "closest_expiry_date", now() + 31536000L, "items", codes);
                JsonObject gift = find(arr("offers"), "sku", sku);
                if (gift != null) {
                    JsonObject paid = e.getAsJsonObject().getAsJsonObject("customizations");
                    ticket.addProperty("type", str(gift, "title"));
                    ticket.add("face_value", paid != null ? paid.get("face_value") : obj("currency", str(e.getAsJsonObject(), "currency"), "amount", e.getAsJsonObject().get("original_price")));
                    ticket.add("image", gift.get("photography"));
                    ticket.add("terms_and_conditions", gift.get("terms_and_conditions"));
                    out.add(obj("id", str(gift, "id"), "name", str(gift, "title"), "logo", gift.has("photography") ? gift.getAsJsonArray("photography").get(0) : null, "gift_cards", arr1(ticket)));
                    continue;
                }
                for (JsonElement m : arr("merchants")) {
                    JsonObject offer = find(m.getAsJsonObject().getAsJsonArray("offers"), "sku", sku);
                    if (offer != null) {
                        ticket.addProperty("type", str(offer, "title"));
                        out.add(obj("id", str(m.getAsJsonObject(), "id"), "name", str(m.getAsJsonObject(), "name"), "logo", m.getAsJsonObject().get("logo"), "tickets", arr1(ticket)));
                    }
                }
            }
            return out;
        }

        static JsonArray arr1(JsonElement e) {
            JsonArray a = new JsonArray();
            a.add(e);
            return a;
        }

        /** The in-store or colleague offers (by the path), each with its redemption list: empty where it has none. */
        JsonArray exclusiveOffers() {
            JsonArray a = arr(path.startsWith("/instore") ? "instoreOffers" : "colleagueOffers");
            for (JsonElement o : a) if (!o.getAsJsonObject().has("redemption_list")) o.getAsJsonObject().add("redemption_list", new JsonArray());
            return a;
        }

        static int popularity(JsonElement offer) {
            return offer.getAsJsonObject().has("popularity") ? offer.getAsJsonObject().get("popularity").getAsInt() : 0;
        }

        boolean perks() {
            if (is("GET", "/perks-api/perks/categories")) ok(arr("perkCategories"));
            else if (is("GET", "/perks-api/perks/summary")) ok(arr("perkSummary"));
            else if (is("GET", "/offers")) {
                // The gift card queries: by primary feature, category and title, most popular first when asked.
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement e : arr("offers")) {
                    JsonObject o = e.getAsJsonObject();
                    if ((!query.containsKey("primary_feature") || query.get("primary_feature").equals(str(o, "primary_feature")))
                            && (!query.containsKey("categories") || o.has("categories") && o.get("categories").toString().contains("\"" + query.get("categories") + "\""))
                            && (!query.containsKey("search_title") || str(o, "title").toLowerCase().contains(query.get("search_title").toLowerCase()))) l.add(o);
                }
                if (query.getOrDefault("sort", "").startsWith("popularity"))
                    l.sort((a, b) -> (query.get("sort").endsWith("desc") ? -1 : 1) * Integer.compare(popularity(a), popularity(b)));
                page(l);
            }
            else if (is("GET", "/instore-offers") || is("GET", "/benefit/colleague-offer")) {
                String term = query.getOrDefault("search", query.getOrDefault("search_term", "")).toLowerCase();
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement o : exclusiveOffers()) if (o.toString().toLowerCase().contains(term)) l.add(o);
                page(l);
            } else if (is("GET", "/instore-offers/*") || is("GET", "/benefit/colleague-offer/*")) {
                JsonObject o = find(exclusiveOffers(), path.startsWith("/instore") ? "instore_offer_id" : "colleague_offer_id", p.get(0));
                if (o == null) fail(404, 404, "Unknown offer");
                else ok(o);
            }
            else if (is("GET", "/offers/*")) {
                JsonObject o = find(arr("offers"), "id", p.get(0));
                if (o == null) fail(404, 404, "Unknown offer");
                else ok(o);
            } else if (is("GET", "/benefit/online-shop") || is("GET", "/benefit/online-shop/search")) {
                String term = query.getOrDefault("search_term", "").toLowerCase();
                String category = query.get("category_id_list");
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement r : arr("retailers"))
                    if (r.toString().toLowerCase().contains(term) && (category == null || r.getAsJsonObject().get("category_ids").toString().contains("\"" + category + "\""))) l.add(r);
                page(l);
            } else if (is("GET", "/benefit/online-shop/category")) {
                // Each category the retailers are in, with how many are; all of them, and the user's favourites.
                Map<String, Integer> totals = new LinkedHashMap<>();
                totals.put("online_shop_all", arr("retailers").size());
                totals.put("onlineshop_favourites", 0);
                for (JsonElement r : arr("retailers")) {
                    if (r.getAsJsonObject().get("is_favorite").getAsBoolean()) totals.merge("onlineshop_favourites", 1, Integer::sum);
                    for (JsonElement c : r.getAsJsonObject().getAsJsonArray("category_ids")) totals.merge(c.getAsString(), 1, Integer::sum);
                }
                JsonArray l = new JsonArray();
                for (Map.Entry<String, Integer> e : totals.entrySet()) l.add(obj("category_id", e.getKey(), "benefit_total", e.getValue()));
                ok(l);
            } else if (is("GET", "/benefit/online-shop/carousel")) ok(arr("shopCarousel"));
            else if (is("GET", "/benefit/online-shop/special-offer")) {
                // The retailers' special offers (of the category and search term asked for), each with its retailer's name.
                String term = query.getOrDefault("search_term", "").toLowerCase();
                String category = query.get("category_id_list");
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement r : arr("retailers"))
                    if (r.getAsJsonObject().has("special_offer_list") && (category == null || r.getAsJsonObject().get("category_ids").toString().contains("\"" + category + "\"")))
                        for (JsonElement so : r.getAsJsonObject().getAsJsonArray("special_offer_list"))
                            if (so.toString().toLowerCase().contains(term)) {
                                JsonObject o = so.getAsJsonObject().deepCopy();
                                o.add("retailer_name", r.getAsJsonObject().get("name"));
                                l.add(o);
                            }
                page(l);
            }
            else if (is("GET", "/benefit/*/online-shop") || is("POST", "/benefit/*/online-shop/favourite") || is("DELETE", "/benefit/*/online-shop/favourite")) {
                JsonObject r = find(arr("retailers"), "benefit_id", p.get(0));
                if (r == null) fail(404, 404, "Unknown retailer");
                else {
                    if (!method.equals("GET")) r.addProperty("is_favorite", method.equals("POST"));
                    ok(r);
                }
            } else if (is("GET", "/stores")) {
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement st : arr("stores"))
                    if (!query.containsKey("merchant") || query.get("merchant").equals(str(st.getAsJsonObject(), "merchant_id"))) l.add(st);
                page(l);
            } else if (is("GET", "/stores/categories")) {
                // The categories that offers of the asked primary feature are in.
                JsonArray l = new JsonArray();
                for (JsonElement c : arr("storeCategories"))
                    for (JsonElement e : arr("offers")) {
                        JsonObject o = e.getAsJsonObject();
                        if (query.getOrDefault("primary_feature", "").equals(str(o, "primary_feature")) && o.get("categories").toString().contains("\"" + str(c.getAsJsonObject(), "id") + "\"")) {
                            l.add(c);
                            break;
                        }
                    }
                ok(l);
            } else if (is("GET", "/merchants")) {
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement m : arr("merchants"))
                    if (!query.containsKey("primary_feature") || query.get("primary_feature").equals(str(m.getAsJsonObject(), "primary_feature"))) l.add(m);
                page(l);
            } else if (is("GET", "/merchants/*")) {
                JsonObject m = find(arr("merchants"), "id", p.get(0));
                if (m == null) fail(404, 404, "Unknown merchant");
                else ok(m);
            } else if (is("GET", "/primary-features/benefit_cinema")) ok(db.get("cinemaFeature"));
            else if (is("GET", "/views/users/*/cinema-ticket-orders") || is("GET", "/views/users/*/spot-reward-orders") || is("GET", "/views/users/*/gift-card-orders")) {
                // Each list holds the user's orders of its kind: spot reward (paid with funds), gift card or cinema ticket.
                List<JsonElement> l = new ArrayList<>();
                if (db.has("orders")) for (JsonElement o : arr("orders"))
                    if (str(me, "user_id").equals(str(o.getAsJsonObject(), "user")) && path.endsWith("/" + str(o.getAsJsonObject(), "kind") + "-orders")) l.add(o);
                page(l);
            } else if (is("GET", "/commerce/token")) ok(obj("client_token", "braintree-stand-in-" + str(me, "user_id")));
            else if (is("POST", "/commerce/orders") || is("POST", "/orders")) {
                if (!db.has("orders")) db.add("orders", new JsonArray());
                // A card payment needs the nonce its Drop-in gave, and a nonce pays once.
                String nonce = str(b(), "nonce");
                if (path.equals("/commerce/orders") && (nonce == null || nonce.isEmpty() || find(arr("orders"), "nonce", nonce) != null)) {
                    fail(400, nonce == null || nonce.isEmpty() ? 20601 : 20010, "Payment nonce missing or already used");
                    return true;
                }
                if (!isEmail(str(b(), "email"))) {
                    fail(400, -4, "Not an e-mail address");
                    return true;
                }
                JsonObject o = b().deepCopy();
                o.addProperty("order_id", "ord" + (arr("orders").size() + 1));
                o.addProperty("short_order_id", "ord" + (arr("orders").size() + 1));
                o.addProperty("transaction_id", "txn" + (arr("orders").size() + 1));
                o.addProperty("user", str(me, "user_id"));
                o.addProperty("created_on", now());
                if (o.has("email")) o.add("recipient_email", o.get("email"));
                o.add("merchants", orderMerchants(o));
                o.addProperty("kind", path.equals("/orders") ? "spot-reward" : o.get("merchants").toString().contains("\"tickets\"") ? "cinema-ticket" : "gift-card");
                // Paid with reward funds: the user's fund named pays the expected price, if its balance holds it, and keeps the spending.
                if (o.has("payment_method") && o.getAsJsonObject("payment_method").has("fund_id")) {
                    JsonObject fund = find(arr("funds"), "id", str(o.getAsJsonObject("payment_method"), "fund_id"));
                    double price = num(o.getAsJsonObject("expected_price"), "amount");
                    boolean mine = fund != null && str(me, "user_id").equals(str(fund, "user"));
                    if (!mine || price > num(fund.getAsJsonObject("balance"), "amount")) {
                        fail(400, mine ? 20000 : 20103, "Insufficient funds");
                        return true;
                    }
                    fund.getAsJsonArray("transactions").add(obj("transaction_id", "ft" + (fund.getAsJsonArray("transactions").size() + 1), "type", "outgoing",
                            "balance", obj("currency", str(fund.getAsJsonObject("balance"), "currency"), "amount", (long) price), "date", now(), "details", publicUser(me)));
                    fund.getAsJsonObject("balance").addProperty("amount", (long) (num(fund.getAsJsonObject("balance"), "amount") - price));
                    fund.getAsJsonObject("total_redeemed").addProperty("amount", (long) (num(fund.getAsJsonObject("total_redeemed"), "amount") + price));
                }
                arr("orders").add(o);
                ok(o);
            } else return false;
            return true;
        }

        // ---- employee assistance ----

        boolean eap() {
            if (is("GET", "/company/*/eap/phone_numbers")) ok(arr("phoneNumbers"));
            else if (is("POST", "/token/fwb")) ok(obj("fwbUrl", base + "/fwb?token=fwb-" + str(me, "user_id")));
            else if (is("POST", "/contact-forms/confidential-request")) {
                if (!isEmail(str(b(), "email_address"))) {
                    fail(400, -4, "Not an e-mail address");
                    return true;
                }
                if (!db.has("requests")) db.add("requests", new JsonArray());
                JsonObject r = b().deepCopy();
                r.addProperty("user", str(me, "user_id"));
                arr("requests").add(r);
                ok(arr("phoneNumbers"));
            } else if (path.startsWith("/cms-api-proxy/")) cms(path.substring(path.lastIndexOf('/') + 1), db.getAsJsonObject("eap"));
            else return false;
            return true;
        }

        /** The employee assistance content pages: home, skeleton (quick links), partners, articles, sub-categories, search. */
        void cms(String page, JsonObject eap) {
            JsonArray articles = eap.getAsJsonArray("articles");
            // The content is written in the company's language; a translation into the asked one may exist as global content,
            // which is what is served when the app asks for global content.
            String asked = String.valueOf(language).replace('_', '-');
            boolean translated = eap.getAsJsonArray("globalLanguages").contains(new JsonPrimitive(asked));
            headers.put("Content-Language", translated && "true".equals(global) ? asked : str(eap, "language"));
            headers.put("Translated-Global-Content-Exists", String.valueOf(translated));
            if (page.equals("home")) ok(obj("categories", eap.get("categories"), "featuredArticles", articles, "recentArticles", new JsonArray()));
            else if (page.equals("skeleton")) ok(obj("quickLinks", eap.get("quickLinks"), "partners", eap.get("partners")));
            else if (page.equals("partners")) ok(obj("partners", eap.get("partners")));
            else if (page.equals("featured-articles")) ok(articles);
            else if (page.equals("article")) {
                JsonObject a = find(articles, "resourcePath", query.get("url"));
                JsonArray related = articles.deepCopy();
                related.remove(a);
                if (a == null) fail(404, 404, "Unknown article");
                else {
                    // The article's media are served here: their paths become this server's addresses.
                    a = a.deepCopy();
                    for (String kind : new String[] {"audios", "videos"})
                        if (a.has(kind)) for (JsonElement m : a.getAsJsonArray(kind)) m.getAsJsonObject().addProperty("url", base + str(m.getAsJsonObject(), "url"));
                    ok(obj("article", a, "relatedArticles", related));
                }
            } else if (page.equals("subcategory")) {
                JsonObject cat = null;
                for (JsonElement c : eap.getAsJsonArray("categories")) {
                    if (query.get("url").equals(str(c.getAsJsonObject(), "url"))) cat = c.getAsJsonObject();
                    JsonObject sub = find(c.getAsJsonObject().getAsJsonArray("subcategories"), "url", query.get("url"));
                    if (sub != null) cat = sub;
                }
                JsonArray in = new JsonArray();
                for (JsonElement a : articles)
                    if (cat != null && a.getAsJsonObject().getAsJsonObject("categories").toString().contains("\"" + str(cat, "title") + "\"")) in.add(a);
                if (cat == null) fail(404, 404, "Unknown category");
                else ok(obj("category", cat, "featuredArticles", in));
            } else if (page.equals("paginated-search")) {
                List<JsonElement> found = new ArrayList<>();
                JsonArray cats = new JsonArray(), types = new JsonArray();
                String q = query.getOrDefault("query", "").toLowerCase(), cat = query.get("category"), type = query.get("type");
                for (JsonElement e : articles) {
                    JsonObject a = e.getAsJsonObject();
                    String top = str(a.getAsJsonObject("categories"), "top"), kind = str(a.getAsJsonObject("type"), "title");
                    if (!str(a, "title").toLowerCase().contains(q)) continue;
                    if (find(cats, "title", top) == null) cats.add(obj("title", top));
                    JsonObject t = find(types, "title", kind);
                    if (t == null) types.add(t = obj("title", kind, "count", 0));
                    t.addProperty("count", t.get("count").getAsInt() + 1);
                    if ((cat == null || cat.isEmpty() || cat.contains(top)) && (type == null || type.isEmpty() || type.equals(kind))) found.add(a);
                }
                page(found);
                JsonObject answer = JsonParser.parseString(out).getAsJsonObject();
                answer.add("body", obj("foundArticles", answer.get("body"), "categoryInfo", cats, "typeInfo", types));
                send(200, answer);
            } else fail(404, 404, "No such page: " + page);
        }

        // ---- wellness categories and sessions ----

        /** The wellness categories (or sub-categories) of the given ids, as the profile lists them. */
        JsonArray wellnessCategories(JsonArray ids) {
            JsonArray out = new JsonArray();
            for (JsonElement c : arr("wellnessCategories")) {
                if (ids.contains(c.getAsJsonObject().get("id"))) out.add(c);
                for (JsonElement sub : c.getAsJsonObject().has("subcategories") ? c.getAsJsonObject().getAsJsonArray("subcategories") : new JsonArray())
                    if (ids.contains(sub.getAsJsonObject().get("id"))) out.add(sub);
            }
            return out;
        }

        /**
         * The wellness card heading the feed once topics are chosen: the active session of the first chosen topic's series
         * (its progress as last sent; a finished or skipped session gives way to the next) with the series' sessions finished
         * (session_completion) and those skipped since the last one finished (re_engagement); the series' completion once no
         * session is left; the choosing card; or null. Only the updates sent for this series' sessions count.
         */
        JsonObject wellnessPost() {
            JsonArray chosen = me.has("wellness_categories") && me.get("wellness_categories").isJsonArray() ? me.getAsJsonArray("wellness_categories") : new JsonArray();
            JsonObject data = null;
            JsonArray sessions = null;
            String category = null;
            for (JsonElement c : arr("wellnessCategories"))
                for (JsonElement ch : chosen)
                    if (sessions == null && (c.getAsJsonObject().get("id").equals(ch.getAsJsonObject().get("id"))
                            || c.toString().contains("\"id\":" + ch.getAsJsonObject().get("id"))) && c.getAsJsonObject().has("sessions")) {
                        sessions = c.getAsJsonObject().getAsJsonArray("sessions");
                        category = str(c.getAsJsonObject(), "name");
                    }
            if (sessions != null) {
                int at = 0, skipped = 0;
                float progress = 0;
                long last = 0;
                JsonArray completed = new JsonArray();
                for (JsonElement u : kept("session")) {
                    JsonObject up = u.getAsJsonObject();
                    // Each update names the session offered when it was sent: one of another series (a topic chosen before) is not this one's.
                    if (at == sessions.size() || !sessions.get(at).getAsJsonObject().get("session_id").equals(up.get("session_id"))) continue;
                    boolean skip = up.has("skip") && up.get("skip").getAsBoolean();
                    progress = up.has("progress") ? up.get("progress").getAsFloat() : 0;
                    last = up.get("sent_on").getAsLong();
                    if (progress >= 1 || skip) {
                        if (!skip) completed.add(obj("session_name", str(sessions.get(at).getAsJsonObject(), "session_title"), "completed_at", last));
                        skipped = skip ? skipped + 1 : 0;
                        at++;
                        progress = 0;
                    }
                }
                // At the series' end nothing is left to offer today: the completion says so (the card then shows no Next, which
                // would only show the same completion again); topics are chosen anew from the session's end page.
                JsonObject done = obj("daily_limit_reached", at == sessions.size(), "completed", completed, "series_finished", at == sessions.size(),
                        "category_finished", at == sessions.size() && sessions.get(at - 1).getAsJsonObject().get("is_last_in_category").getAsBoolean());
                if (at < sessions.size()) {
                    JsonObject current = sessions.get(at).getAsJsonObject().deepCopy();
                    current.addProperty("progress", progress);
                    // A session plays from its post's address (a video straight from the post, an audio through its contents): a media path is served here.
                    String media = str(current, "media_url");
                    if (media != null && media.startsWith("/")) current.addProperty("media_url", base + media);
                    data = obj("card_type", 1, "wellness", obj("session", obj("current_post", current,
                            "next_post", at + 1 < sessions.size() ? sessions.get(at + 1) : JsonNull.INSTANCE,
                            "re_engagement", skipped == 0 ? JsonNull.INSTANCE : obj("category_name", category, "last_participation", last, "skipped_sessions_count", skipped)),
                            "session_completion", completed.size() == 0 ? JsonNull.INSTANCE : done));
                } else data = obj("card_type", 2, "wellness", obj("session_completion", done));
            }
            // Before any topic is chosen, the card asks the user to choose them.
            if (chosen.size() == 0) data = obj("card_type", 0, "wellness", obj());
            return data == null ? null : obj("post_id", "wellness-" + str(me, "user_id"), "type", "Wellness", "created_on", now(), "groups", new JsonArray(), "data", data);
        }

        boolean wellbeing() {
            if (is("GET", "/wellness/categories")) ok(arr("wellnessCategories"));
            else if (is("POST", "/users/*/wellness/categories/active")) {
                me.add("wellness_active_category", b().get("categoryId"));
                send(200, obj());
            } else if (is("PUT", "/users/*/wellness/categories/active/series/active/sessions/active")) {
                // The update is for the session the feed's card offers now, and is dated.
                JsonObject post = wellnessPost(), up = b();
                if (post != null && post.getAsJsonObject("data").getAsJsonObject("wellness").has("session"))
                    up.add("session_id", post.getAsJsonObject("data").getAsJsonObject("wellness").getAsJsonObject("session").getAsJsonObject("current_post").get("session_id"));
                up.addProperty("sent_on", now());
                kept("session").add(up);
                send(200, obj());
            } else if (is("GET", "/users/*/wellness/categories/active/series/active/sessions/active/contents")) {
                // The active session's audio: the feed card's current session's, at the address its post gives.
                JsonObject post = wellnessPost();
                JsonElement url = post == null ? JsonNull.INSTANCE : post.getAsJsonObject("data").getAsJsonObject("wellness").getAsJsonObject("session").getAsJsonObject("current_post").get("media_url");
                JsonArray audios = new JsonArray();
                if (!url.isJsonNull()) audios.add(obj("url", url));
                ok(obj("audios", audios));
            } else if (is("GET", "/wellbeing-feed-api/wellbeing-feed")) {
                // The challenges joined and not over: one in progress shows today's tracking against its goal, one to come its start.
                List<JsonElement> l = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("gql").getAsJsonObject("ent").entrySet()) {
                    JsonObject c = e.getValue().getAsJsonObject();
                    if (!"ChallengeListItem".equals(str(c, "__typename")) || !c.get("wasJoined").getAsBoolean() || "Completed".equals(str(c, "status"))) continue;
                    boolean on = "InProgress".equals(str(c, "status"));
                    l.add(obj("cardType", on ? "activity" : "thumbnail", "title", str(c, "title"), "subtitle", str(c, "subtitle"), "startDate", str(c, "startDate"),
                            "route", "wa://challenges/" + str(c, "participationType").toLowerCase() + "/" + e.getKey(), "image", c.getAsJsonObject("image"), "count", 0,
                            "activity", on ? obj("type", "Physical".equals(str(c, "category")) ? "step" : "habit", "tracked", c.getAsJsonObject("activityToday").get("tracked"),
                                    "goal", c.get("goal"), "subtitle", c.getAsJsonObject("activityToday").get("subtitle")) : null));
                }
                page(l);
            }
            else if (is("GET", "/tiering-rewards-api/tier/rewards")) {
                int rank = db.getAsJsonObject("gql").getAsJsonObject("currentTier").get("rank").getAsInt();
                JsonArray groups = arr("tierRewards").deepCopy();
                for (JsonElement g : groups) g.getAsJsonObject().addProperty("locked", g.getAsJsonObject().get("tierRank").getAsInt() > rank);
                ok(groups);
            } else if (is("GET", "/tiering-rewards-api/tier/reward/*")) {
                // A tier reward is a colleague offer that the tier unlocks.
                JsonObject o = find(arr("colleagueOffers"), "colleague_offer_id", p.get(0));
                if (o == null) fail(404, 404, "Unknown reward");
                else ok(o);
            }
            else return false;
            return true;
        }

        // ---- activity tracking and team challenges (REST side) ----

        boolean challenges() {
            if (is("GET", "/device-settings-api/permissions")) ok(db.get("permissions"));
            else if (is("PUT", "/device-settings-api/permissions")) {
                JsonObject perm = b().has("permission") && b().get("permission").isJsonObject() ? b().getAsJsonObject("permission") : new JsonObject();
                String code = str(perm, "authorization_code");
                // The tracker the user connected: Fitbit with the code of its sign-in, or the one named (Google Fit).
                db.getAsJsonObject("permissions").addProperty("source", code != null && !code.isEmpty() ? "fitbit" : perm.has("source") ? str(perm, "source") : "none");
                send(200, obj());
            } else if (is("PATCH", "/activity-tracking-api/tracking-data")) {
                JsonObject steps = stepsOf(str(me, "user_id"));
                JsonObject fit = b().has("Fitness") && b().get("Fitness").isJsonObject() ? b().getAsJsonObject("Fitness") : new JsonObject();
                if (fit.has("totals")) for (JsonElement e : fit.getAsJsonArray("totals")) {
                    String day = String.valueOf(str(e.getAsJsonObject(), "date"));
                    steps.addProperty(day.length() > 10 ? day.substring(0, 10) : day, (int) num(e.getAsJsonObject(), "stepCount"));
                }
                db.getAsJsonObject("gql").getAsJsonObject("getStepTotalsLastUploaded").addProperty("lastUploadDate", java.time.Instant.now().toString());
                send(200, obj());
            } else if (is("GET", "/habit-api/challenges/*/activity-totals/")) {
                // The challenge's days from its start up to fromDate (today when none; its end when sooner), newest first, with each day's total.
                JsonObject c = db.getAsJsonObject("gql").getAsJsonObject("ent").getAsJsonObject(p.get(0));
                java.time.LocalDate d = java.time.LocalDate.parse(query.getOrDefault("fromDate", java.time.LocalDate.now().toString()));
                if (c != null && d.toString().compareTo(str(c, "endDate")) > 0) d = java.time.LocalDate.parse(str(c, "endDate").substring(0, 10));
                String start = c == null ? d.toString() : str(c, "startDate").substring(0, 10);
                JsonArray a = new JsonArray();
                for (; d.toString().compareTo(start) >= 0 && a.size() < Integer.parseInt(query.getOrDefault("limit", "10")); d = d.minusDays(1)) {
                    int n = Gql.habitTotal(p.get(0), d.toString(), null);
                    a.add(obj("date", d.toString(), "tracked", n, "type", "dailytotal", "subtitle", String.valueOf(n)));
                }
                ok(a);
            } else if (is("GET", "/activity-tracking-api/individual/step/totals/") || is("GET", "/activity-tracking-api/corporate/step/totals/")) {
                JsonArray a = new JsonArray();
                for (Map.Entry<String, JsonElement> e : stepsOf(str(me, "user_id")).entrySet())
                    a.add(obj("date", e.getKey(), "tracked", e.getValue(), "type", "dailytotal", "subtitle", e.getValue().getAsInt() + " steps"));
                ok(a);
            } else if (is("GET", "/activity-tracking-api/step/feed/*")) {
                JsonArray a = new JsonArray();
                if (stepsOf(str(me, "user_id")).has(p.get(0)))
                    a.add(obj("type", "walking", "startedAt", p.get(0) + "T00:00:00.000Z", "endedAt", p.get(0) + "T23:59:59.000Z"));
                ok(a);
            } else if (is("GET", "/challenge-api/corporate/challenges/*/individuals-leaderboard/*")) ok(ranked(participants(p.get(0))));
            else if (path.startsWith("/team-api/corporate/challenges/")) teams();
            else return false;
            return true;
        }

        /** Teams of a corporate challenge: create, join (leaving any other team of the challenge), leave, and their step leaderboards. */
        void teams() {
            if (!db.has("teams")) db.add("teams", new JsonArray());
            String uid = str(me, "user_id");
            String[] s = path.split("/");
            boolean one = s.length > 6 && !s[6].equals("leaderboard");
            JsonObject team = one ? find(arr("teams"), "teamId", s[6]) : null;
            if (one && team == null) fail(404, 404, "Unknown team");
            else if (is("POST", "/team-api/corporate/challenges/*/teams") && teamNamed(p.get(0), str(b(), "name")) != null)
                fail(409, 409, "A team with this name already exists");
            else if (is("POST", "/team-api/corporate/challenges/*/teams")) {
                team = obj("teamId", "team" + (arr("teams").size() + 1), "challenge", p.get(0), "name", str(b(), "name"), "members", new JsonArray());
                // The creator is its first member (leaving any other team of the challenge).
                for (JsonObject t : teamsOf(p.get(0))) t.getAsJsonArray("members").remove(new JsonPrimitive(uid));
                team.getAsJsonArray("members").add(uid);
                arr("teams").add(team);
                ok(teamRow(team, uid));
            } else if (is("POST", "/team-api/corporate/challenges/*/teams/*/membership") || is("DELETE", "/team-api/corporate/challenges/*/teams/*/membership")) {
                for (JsonObject t : teamsOf(p.get(0))) t.getAsJsonArray("members").remove(new JsonPrimitive(uid));
                if (method.equals("POST")) team.getAsJsonArray("members").add(uid);
                send(200, obj());
            } else if (is("GET", "/team-api/corporate/challenges/*/teams/*/leaderboard")) ok(ranked(members(team)));
            else if (is("GET", "/team-api/corporate/challenges/*/teams/leaderboard/*")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : teamsOf(p.get(0))) rows.add(teamRow(t, uid));
                rows.sort((x, y) -> Integer.compare(Integer.parseInt(str(y, "score")), Integer.parseInt(str(x, "score"))));
                JsonArray a = new JsonArray();
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).addProperty("position", i + 1);
                    a.add(rows.get(i));
                }
                ok(a);
            } else if (is("POST", "/team-api/corporate/challenges/*/teams/*/image")) {
                JsonObject img = image(str(team, "teamId"));
                if (img == null) fail(400, 400, "Not an image");
                else {
                    team.add("image", img);
                    send(200, obj());
                }
            } else send(200, obj());
        }

        /** The teams of a challenge. */
        List<JsonObject> teamsOf(String challenge) {
            List<JsonObject> teams = new ArrayList<>();
            for (JsonElement t : arr("teams")) if (challenge.equals(str(t.getAsJsonObject(), "challenge"))) teams.add(t.getAsJsonObject());
            return teams;
        }

        /** The participants of a challenge: the members of its teams, and the user once joined. */
        JsonArray participants(String challenge) {
            JsonObject c = db.getAsJsonObject("gql").getAsJsonObject("ent").getAsJsonObject(challenge);
            List<JsonObject> teams = teamsOf(challenge);
            JsonArray users = new JsonArray();
            for (JsonElement u : arr("users")) {
                boolean in = u == me && c != null && c.get("wasJoined").getAsBoolean();
                for (JsonObject t : teams) in |= t.getAsJsonArray("members").contains(u.getAsJsonObject().get("user_id"));
                if (in) users.add(u);
            }
            return users;
        }

        JsonObject teamNamed(String challenge, String name) {
            for (JsonObject t : teamsOf(challenge)) if (String.valueOf(name).equalsIgnoreCase(str(t, "name"))) return t;
            return null;
        }

        JsonArray members(JsonObject team) {
            JsonArray users = new JsonArray();
            for (JsonElement id : team.getAsJsonArray("members")) users.add(find(arr("users"), "user_id", id.getAsString()));
            return users;
        }

        JsonObject teamRow(JsonObject team, String uid) {
            int total = 0;
            for (JsonElement u : members(team)) total += stepTotal(str(u.getAsJsonObject(), "user_id"));
            boolean mine = team.getAsJsonArray("members").contains(new JsonPrimitive(uid));
            // A user already in a team of the challenge can't create another.
            boolean inOne = false;
            for (JsonObject t : teamsOf(str(team, "challenge"))) inOne |= t.getAsJsonArray("members").contains(new JsonPrimitive(uid));
            return obj("teamId", team.get("teamId"), "name", team.get("name"), "image", team.get("image"), "score", String.valueOf(total),
                    "members", ranked(members(team)), "user", obj("membershipPrompt", mine ? "leaveteam" : "jointeam", "canCreateTeam", !inOne));
        }

        /** Users ranked by their uploaded steps, as leaderboard rows. */
        JsonArray ranked(JsonArray users) {
            List<JsonObject> us = new ArrayList<>();
            for (JsonElement u : users) us.add(u.getAsJsonObject());
            us.sort((x, y) -> Integer.compare(stepTotal(str(y, "user_id")), stepTotal(str(x, "user_id"))));
            JsonArray a = new JsonArray();
            for (int i = 0; i < us.size(); i++)
                a.add(obj("userId", str(us.get(i), "user_id"), "fullName", str(us.get(i), "first_name") + " " + str(us.get(i), "last_name"),
                        "image", us.get(i).get("image_profile"), "score", String.valueOf(stepTotal(str(us.get(i), "user_id"))), "position", i + 1));
            return a;
        }

        int stepTotal(String uid) {
            int total = 0;
            for (Map.Entry<String, JsonElement> e : stepsOf(uid).entrySet()) total += e.getValue().getAsInt();
            return total;
        }

        JsonObject stepsOf(String uid) {
            if (!db.has("steps")) db.add("steps", new JsonObject());
            JsonObject all = db.getAsJsonObject("steps");
            if (!all.has(uid)) all.add(uid, new JsonObject());
            return all.getAsJsonObject(uid);
        }

        // ---- GraphQL: the sent document's selection applied to the stored graph ----

        boolean graphql() {
            JsonObject req = b();
            Gql g = new Gql(str(req, "query"), req.has("variables") && req.get("variables").isJsonObject()
                    ? req.getAsJsonObject("variables") : new JsonObject());
            try {
                send(200, obj("data", g.run(str(req, "operationName"), this)));
            } catch (RuntimeException e) {
                JsonArray errors = new JsonArray();
                errors.add(obj("message", String.valueOf(e.getMessage())));
                send(200, obj("data", null, "errors", errors));
            }
            return true;
        }
    }

    /** A minimal GraphQL executor: parses the document, resolves root fields from the store, projects the selections. */
    static final class Gql {
        static final Pattern TOKEN = Pattern.compile("\\.\\.\\.|[{}():,!\\[\\]=$@]|\"(?:[^\"\\\\]|\\\\.)*\"|[-\\w.]+");
        final List<String> t = new ArrayList<>();
        final Map<String, Object[]> fragments = new HashMap<>();
        final Map<String, Object[]> operations = new HashMap<>();
        final JsonObject vars;
        final JsonObject g = db.getAsJsonObject("gql");
        final JsonObject ent = g.getAsJsonObject("ent");
        int i;

        Gql(String doc, JsonObject vars) {
            this.vars = vars;
            Matcher m = TOKEN.matcher(doc == null ? "" : doc);
            while (m.find()) t.add(m.group());
            while (i < t.size()) {
                String k = t.get(i);
                if (k.equals("fragment")) {
                    String name = t.get(i + 1), on = t.get(i + 3);
                    i += 4;
                    fragments.put(name, new Object[]{on, selection()});
                } else if (k.equals("query") || k.equals("mutation") || k.equals("{")) {
                    String name = k.equals("{") ? "" : t.get(i + 1);
                    if (!k.equals("{")) i += 2;
                    while (!t.get(i).equals("{")) i++;
                    operations.put(name, new Object[]{k, selection()});
                } else i++;
            }
        }

        /** A selection set: each entry is {kind, alias, name, args, sub} with kind f (field), s (spread) or i (inline). */
        List<Object[]> selection() {
            List<Object[]> sel = new ArrayList<>();
            i++;
            while (!t.get(i).equals("}")) {
                if (t.get(i).equals("...")) {
                    if (t.get(i + 1).equals("on")) {
                        String on = t.get(i + 2);
                        i += 3;
                        sel.add(new Object[]{"i", on, null, null, selection()});
                    } else {
                        sel.add(new Object[]{"s", t.get(i + 1), null, null, null});
                        i += 2;
                    }
                    continue;
                }
                String alias = t.get(i++), name = alias;
                if (t.get(i).equals(":")) {
                    name = t.get(i + 1);
                    i += 2;
                }
                JsonObject args = new JsonObject();
                if (t.get(i).equals("(")) {
                    i++;
                    while (!t.get(i).equals(")")) {
                        String key = t.get(i);
                        i += 2;
                        args.add(key, value());
                        if (t.get(i).equals(",")) i++;
                    }
                    i++;
                }
                sel.add(new Object[]{"f", alias, name, args, t.get(i).equals("{") ? selection() : null});
            }
            i++;
            return sel;
        }

        JsonElement value() {
            String k = t.get(i++);
            if (k.equals("$")) {
                JsonElement v = vars.get(t.get(i++));
                return v == null ? JsonNull.INSTANCE : v;
            }
            if (k.equals("{")) {
                JsonObject o = new JsonObject();
                while (!t.get(i).equals("}")) {
                    String key = t.get(i);
                    i += 2;
                    o.add(key, value());
                    if (t.get(i).equals(",")) i++;
                }
                i++;
                return o;
            }
            if (k.equals("[")) {
                JsonArray a = new JsonArray();
                while (!t.get(i).equals("]")) {
                    a.add(value());
                    if (t.get(i).equals(",")) i++;
                }
                i++;
                return a;
            }
            if (k.startsWith("\"")) return JsonParser.parseString(k);
            if (k.equals("true") || k.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(k));
            if (k.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(k));
            if (k.matches("-?[\\d.]+")) return new JsonPrimitive(Double.parseDouble(k));
            return new JsonPrimitive(k);
        }

        @SuppressWarnings("unchecked")
        JsonObject run(String operationName, Call call) {
            // When the name sent is not in the document, or none is sent, this stub runs some
            // operation of the document. GraphQL returns a request error instead for a name it
            // does not find, or for no name when the document holds several operations.
            Object[] op = operations.containsKey(operationName) ? operations.get(operationName)
                    : operations.values().stream().findFirst().orElseThrow(() -> new IllegalArgumentException("No operation"));
            JsonObject data = new JsonObject();
            for (Object[] f : (List<Object[]>) op[1]) {
                JsonObject args = (JsonObject) f[3];
                JsonElement v = "mutation".equals(op[0]) ? mutate((String) f[2], args, call) : resolve((String) f[2], args);
                data.add((String) f[1], project(v, (List<Object[]>) f[4]));
            }
            return data;
        }

        /** First string found in the arguments: the id that argument-taking root fields look up. */
        static String firstString(JsonElement e) {
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
            Iterable<JsonElement> items = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue)::iterator;
            for (JsonElement x : items) {
                String s = firstString(x);
                if (s != null) return s;
            }
            return null;
        }

        /** The string value of the named argument, wherever it is nested. */
        static String named(JsonElement e, String key) {
            if (e == null || !e.isJsonObject()) return null;
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (x.getKey().equals(key) && x.getValue().isJsonPrimitive()) return x.getValue().getAsString();
                String s = named(x.getValue(), key);
                if (s != null) return s;
            }
            return null;
        }

        JsonElement deref(JsonElement v) {
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@")) return ent.get(v.getAsString().substring(1));
            return v;
        }

        JsonObject entity(JsonObject args) {
            JsonElement e = ent.get(String.valueOf(firstString(args)));
            if (e == null) throw new IllegalArgumentException("Not found: " + firstString(args));
            return e.getAsJsonObject();
        }

        /** What was logged for a challenge's habits: date -> habit id -> option id -> count. */
        static JsonObject habitLog(String challenge) {
            if (!db.has("habitLog")) db.add("habitLog", new JsonObject());
            JsonObject log = db.getAsJsonObject("habitLog");
            if (!log.has(challenge)) log.add(challenge, new JsonObject());
            return log.getAsJsonObject(challenge);
        }

        /** Counts logged for a challenge on a day (every day when null), of one habit (every habit when null). */
        static int habitTotal(String challenge, String date, String habit) {
            int n = 0;
            for (Map.Entry<String, JsonElement> d : habitLog(challenge).entrySet())
                if (date == null || date.equals(d.getKey()))
                    for (Map.Entry<String, JsonElement> h : d.getValue().getAsJsonObject().entrySet())
                        if (habit == null || habit.equals(h.getKey()))
                            for (Map.Entry<String, JsonElement> o : h.getValue().getAsJsonObject().entrySet()) n += o.getValue().getAsInt();
            return n;
        }

        /** The habits and options of the feed, with what was logged for the challenge on the day asked. */
        JsonObject habitFeed(JsonObject where) {
            String challenge = str(where, "challengeId"), date = String.valueOf(str(where, "date")).substring(0, 10);
            JsonObject day = habitLog(challenge).has(date) ? habitLog(challenge).getAsJsonObject(date) : new JsonObject();
            JsonObject feed = g.getAsJsonObject("getHabitActivityFeed").deepCopy();
            // Once habits were picked for the challenge, only those are listed.
            JsonObject picks = db.has("habitPicks") ? db.getAsJsonObject("habitPicks") : new JsonObject();
            if (picks.has(challenge)) {
                JsonArray kept = new JsonArray();
                for (JsonElement h : feed.getAsJsonArray("habitActivity"))
                    if (find(picks.getAsJsonArray(challenge), "habitId", str(h.getAsJsonObject().getAsJsonObject("habit"), "habitId")) != null) kept.add(h);
                feed.add("habitActivity", kept);
            }
            for (JsonElement h : feed.getAsJsonArray("habitActivity")) {
                JsonObject habit = h.getAsJsonObject().getAsJsonObject("habit");
                JsonObject logged = day.has(str(habit, "habitId")) ? day.getAsJsonObject(str(habit, "habitId")) : new JsonObject();
                for (JsonElement o : h.getAsJsonObject().getAsJsonArray("optionActivity")) {
                    String option = str(o.getAsJsonObject().getAsJsonObject("option"), "optionId");
                    o.getAsJsonObject().addProperty("tracked", logged.has(option) ? logged.get(option).getAsInt() : 0);
                }
                habit.addProperty("tracked", habitTotal(challenge, date, str(habit, "habitId")));
            }
            return feed;
        }

        /** The stored slots for any of the topic ids sent, each with just those of its topics. */
        JsonObject timeSlots(JsonArray wanted) {
            JsonObject out = g.getAsJsonObject("fetchTimeSlotSuggestions").deepCopy();
            JsonArray slots = new JsonArray();
            for (JsonElement slot : out.getAsJsonArray("timeSlotSuggestions")) {
                JsonArray topics = new JsonArray();
                for (JsonElement t : slot.getAsJsonObject().getAsJsonArray("topics"))
                    if (wanted.contains(t.getAsJsonObject().get("id"))) topics.add(t);
                slot.getAsJsonObject().add("topics", topics);
                if (topics.size() > 0) slots.add(slot);
            }
            out.add("timeSlotSuggestions", slots);
            return out;
        }

        /** A page of the tier activity history: the first items after the cursor, the cursor after the last one given. */
        JsonObject tierActivities(JsonObject select) {
            JsonObject out = g.getAsJsonObject("allTierActivities").deepCopy();
            JsonArray all = out.getAsJsonArray("data"), page = new JsonArray();
            int from = select.has("after") && !select.get("after").isJsonNull() ? Integer.parseInt(select.get("after").getAsString()) : 0;
            int first = select.has("first") && !select.get("first").isJsonNull() ? select.get("first").getAsInt() : all.size();
            for (int i = from; i < Math.min(all.size(), from + first); i++) page.add(all.get(i));
            out.add("data", page);
            out.add("paging", obj("__typename", "Paging", "isLastPage", from + first >= all.size(),
                    "cursors", obj("__typename", "Cursors", "before", String.valueOf(from), "after", String.valueOf(from + page.size()))));
            return out;
        }

        JsonElement resolve(String name, JsonObject args) {
            if (name.equals("getHabitActivityFeed")) return habitFeed(args.has("where") ? args.getAsJsonObject("where") : args);
            if (name.equals("fetchTimeSlotSuggestions")) return timeSlots(args.getAsJsonObject("input").getAsJsonArray("topics"));
            if (name.equals("allTierActivities")) return tierActivities(args.has("select") ? args.getAsJsonObject("select") : new JsonObject());
            if (name.equals("tooltip")) {
                String id = firstString(args);
                if (g.has("dismissed") && g.getAsJsonArray("dismissed").contains(new JsonPrimitive(id))) return JsonNull.INSTANCE;
                JsonObject tip = g.getAsJsonObject("tooltip").deepCopy();
                tip.addProperty("tooltipId", id);
                return tip;
            }
            if (name.equals("pensionAndBenefitsPortalUrl"))
                return obj("__typename", "PensionAndBenefitsPortalUrl", "url", base + "/portal/" + firstString(args));
            if (name.equals("historicalAssessment")) return g.getAsJsonObject("historicalAssessments").get(named(args, "archiveId"));
            if (name.equals("totalHealthIndexResult")) return healthIndex();
            if (name.equals("assessmentTierPoints")) return assessmentTierPoints();
            if (name.equals("assessmentHeroCards")) return heroCards();
            if (name.equals("hraPromotion")) return hraPromotion();
            if (name.equals("tierRegressionInfo")) {
                // The tier it speaks of is the user's current tier, by its own name.
                JsonObject info = g.getAsJsonObject(name).deepCopy();
                info.getAsJsonObject("currentTierDefinition").add("name", g.getAsJsonObject("currentTier").get("name"));
                return info;
            }
            JsonElement v = g.get(name);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals("@*")) {
                JsonElement e = ent.get(String.valueOf(firstString(args)));
                return e == null ? JsonNull.INSTANCE : e;
            }
            if (v != null && v.isJsonPrimitive() && v.getAsString().startsWith("@*")) { // "@*key": the entity named by that argument
                JsonElement e = ent.get(String.valueOf(named(args, v.getAsString().substring(2))));
                return e == null ? JsonNull.INSTANCE : e;
            }
            if (v == null || !v.isJsonArray()) return v;
            JsonObject where = args.has("where") && args.get("where").isJsonObject() ? args.getAsJsonObject("where") : new JsonObject();
            JsonArray out = new JsonArray();
            int first = args.has("select") && args.getAsJsonObject("select").has("first") ? args.getAsJsonObject("select").get("first").getAsInt() : Integer.MAX_VALUE;
            for (JsonElement item : v.getAsJsonArray()) {
                JsonElement it = deref(item);
                boolean keep = true;
                for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                    JsonElement have = it.isJsonObject() ? it.getAsJsonObject().get(w.getKey()) : null;
                    if (have == null || w.getValue().isJsonNull()) continue;
                    keep &= w.getValue().isJsonArray() ? w.getValue().getAsJsonArray().contains(have) : w.getValue().equals(have);
                }
                if (keep && out.size() < first) out.add(item);
            }
            return out;
        }

        @SuppressWarnings("unchecked")
        JsonElement project(JsonElement v, List<Object[]> sel) {
            v = deref(v);
            if (sel == null || v == null || v.isJsonNull()) return v == null ? JsonNull.INSTANCE : v;
            if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement e : v.getAsJsonArray()) a.add(project(e, sel));
                return a;
            }
            JsonObject out = new JsonObject();
            apply(v.getAsJsonObject(), sel, out);
            return out;
        }

        @SuppressWarnings("unchecked")
        void apply(JsonObject o, List<Object[]> sel, JsonObject out) {
            String type = str(o, "__typename");
            boolean anyMatch = false;
            for (Object[] s : sel)
                if (!s[0].equals("f") && String.valueOf(type).equals(s[0].equals("s") ? fragments.get((String) s[1])[0] : s[1])) anyMatch = true;
            for (Object[] s : sel) {
                if (s[0].equals("f")) {
                    String name = (String) s[2];
                    // No schema is checked here, so a field the stored object lacks comes back as
                    // null, and __typename on an object with none gives "Object". A GraphQL server
                    // rejects a document that names a field its schema lacks, and reports each
                    // object's concrete type.
                    JsonElement v = name.equals("__typename") && type == null ? new JsonPrimitive("Object") : o.get(name);
                    JsonElement pv = project(v, (List<Object[]>) s[4]);
                    JsonElement had = out.get((String) s[1]);
                    if (had != null && had.isJsonObject() && pv.isJsonObject()) merge(had.getAsJsonObject(), pv.getAsJsonObject());
                    else out.add((String) s[1], pv);
                } else {
                    String on = s[0].equals("s") ? (String) fragments.get((String) s[1])[0] : (String) s[1];
                    // Type conditions compare names exactly. When no spread or inline fragment in
                    // the set names the object's __typename, every one of them is applied. GraphQL
                    // applies just those whose type the object's type is, implements or belongs to
                    // as a union member.
                    if (!anyMatch || on.equals(type))
                        apply(o, s[0].equals("s") ? (List<Object[]>) fragments.get((String) s[1])[1] : (List<Object[]>) s[4], out);
                }
            }
        }

        static void merge(JsonObject into, JsonObject from) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                JsonElement had = into.get(e.getKey());
                if (had != null && had.isJsonObject() && e.getValue().isJsonObject()) merge(had.getAsJsonObject(), e.getValue().getAsJsonObject());
                else into.add(e.getKey(), e.getValue());
            }
        }

        /** Now, as the app's dates read it (milliseconds, offset +0000). */
        static String stamp() {
            return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
        }

        /** The current month of the tier regression info. */
        JsonObject currentPeriod() {
            JsonObject current = null;
            for (JsonElement p : g.getAsJsonObject("tierRegressionInfo").getAsJsonArray("timePeriods"))
                if (p.getAsJsonObject().get("isCurrent").getAsBoolean()) current = p.getAsJsonObject();
            return current;
        }

        /** Whether the points history holds points paid for the assessment in the current month of the tier regression info. */
        boolean paidThisMonth(String source) {
            JsonObject month = currentPeriod().getAsJsonObject("timePeriod");
            for (JsonElement e : g.getAsJsonObject("allTierActivities").getAsJsonArray("data")) {
                String at = str(e.getAsJsonObject(), "completedAt");
                if (source.equals(str(e.getAsJsonObject(), "source")) && at.compareTo(str(month, "from")) >= 0 && at.compareTo(str(month, "to")) <= 0) return true;
            }
            return false;
        }

        /** A completed assessment's result: the mean score of the options answered, with what its result for that score says; it heads the history, kept as an archive. */
        void score(JsonObject a) {
            JsonObject scoring = g.getAsJsonObject("assessmentScoring").getAsJsonObject(str(a, "uuid"));
            double sum = 0;
            int n = 0;
            for (JsonElement answer : a.getAsJsonArray("answers"))
                for (JsonElement o : answer.getAsJsonObject().getAsJsonArray("optionUuids")) {
                    sum += num(scoring.getAsJsonObject("scores"), o.getAsString());
                    n++;
                }
            double score = n == 0 ? 0 : Math.round(sum / n);
            JsonObject result = a.getAsJsonObject("result").deepCopy();
            for (JsonElement r : scoring.getAsJsonArray("results"))
                if (score >= r.getAsJsonObject().get("from").getAsDouble()) merge(result, r.getAsJsonObject());
            result.addProperty("percentageScore", score);
            a.add("result", result);
            String archive = "arc" + UUID.randomUUID();
            g.getAsJsonObject("historicalAssessments").add(archive, obj("__typename", "HistoricalAssessment", "assessmentUuid", str(a, "uuid"), "result", result.deepCopy()));
            JsonArray history = new JsonArray();
            history.add(obj("__typename", "History", "assessmentUuid", str(a, "uuid"), "archiveId", archive, "completedAt", stamp(), "result", result.deepCopy()));
            history.addAll(a.getAsJsonArray("history"));
            a.add("history", history);
        }

        /** Adds tier points for what earned them (an assessment or custom activity) and moves the current and next tier to match the new total. */
        void addPoints(int points, JsonObject source) {
            JsonObject tp = g.getAsJsonObject("tierPoints");
            JsonObject earned = tp.getAsJsonObject("earned");
            int total = earned.get("total").getAsInt() + points;
            earned.addProperty("total", total);
            earned.getAsJsonObject("thisMonth").addProperty("value", earned.getAsJsonObject("thisMonth").get("value").getAsInt() + points);
            JsonArray tiers = g.getAsJsonArray("allTiers");
            JsonObject cur = tiers.get(0).getAsJsonObject(), next = null;
            for (JsonElement e : tiers) {
                if (e.getAsJsonObject().get("points").getAsInt() <= total) cur = e.getAsJsonObject();
                else if (next == null) next = e.getAsJsonObject();
            }
            g.getAsJsonObject("currentTier").add("name", cur.get("name"));
            g.getAsJsonObject("currentTier").add("rank", cur.get("rank"));
            if (next != null) {
                g.getAsJsonObject("nextTier").add("name", next.get("name"));
                g.getAsJsonObject("nextTier").add("rank", next.get("rank"));
            }
            tp.addProperty("remainingToReachNextTier", next == null ? 0 : next.get("points").getAsInt() - total);
            // The points history (newest first) holds what earned them; they count towards this month's goal, and what is left of it is still needed not to regress.
            JsonArray history = new JsonArray();
            history.add(obj("__typename", "Data", "description", str(source, "title"), "icon", g.getAsJsonObject("allTierActivities").getAsJsonObject("icons").get(str(source, "__typename")),
                    "completedAt", stamp(), "pointsEarned", points,
                    "category", source.has("type") ? str(source.getAsJsonObject("type"), "title") : null, "additionalInformation", null,
                    "source", source.has("uuid") ? str(source, "uuid") : str(source, "activityId")));
            history.addAll(g.getAsJsonObject("allTierActivities").getAsJsonArray("data"));
            g.getAsJsonObject("allTierActivities").add("data", history);
            JsonObject period = currentPeriod();
            if (period != null) {
                period.addProperty("pointsEarned", period.get("pointsEarned").getAsInt() + points);
                int left = Math.max(0, period.get("pointGoal").getAsInt() - period.get("pointsEarned").getAsInt());
                tp.getAsJsonObject("requiredToNotRegress").addProperty("remaining", left);
                tp.getAsJsonObject("requiredToNotRegress").getAsJsonObject("thisMonth").addProperty("remaining", left);
            }
        }

        JsonObject tierSummary() {
            return obj("currentTier", g.get("currentTier").deepCopy(), "nextTier", g.get("nextTier").deepCopy(), "points", g.get("tierPoints").deepCopy());
        }

        /** The total health index: the mean score of the completed assessments, with what the bracket it falls in says of it. */
        JsonObject healthIndex() {
            double sum = 0;
            int n = 0;
            for (JsonElement e : g.getAsJsonObject("fetchAssessments").getAsJsonArray("assessments")) {
                JsonObject a = deref(e).getAsJsonObject();
                if ("Completed".equals(str(a, "status"))) {
                    sum += a.getAsJsonObject("result").get("percentageScore").getAsDouble();
                    n++;
                }
            }
            JsonObject thi = g.getAsJsonObject("totalHealthIndexResult").deepCopy();
            double score = n == 0 ? 0 : Math.round(sum / n);
            for (JsonElement b : thi.remove("brackets").getAsJsonArray())
                if (score >= b.getAsJsonObject().get("from").getAsDouble()) merge(thi, b.getAsJsonObject());
            thi.getAsJsonObject("score").addProperty("percentage", score);
            return thi;
        }

        /**
         * The assessments' hero cards: each pays what its assessment pays; the total health index card scores as the completed
         * assessments do; the others' check is as the store holds the assessment they name (a single assessment's card takes its
         * title, introduction and icon): its status, when it was completed, and whether it is left to do.
         */
        JsonArray heroCards() {
            JsonArray cards = g.getAsJsonArray("assessmentHeroCards").deepCopy();
            for (JsonElement c : cards) {
                JsonObject card = c.getAsJsonObject(), a = deref(card.get("assessment")).getAsJsonObject();
                card.add("tierPoints", a.get("tierPoints"));
                if ("TotalHealthIndexCard".equals(str(card, "__typename"))) card.add("score", healthIndex().get("score"));
                else {
                    if ("SingleAssessmentCard".equals(str(card, "__typename"))) for (String k : new String[] {"title", "introduction", "icon"}) card.add(k, a.get(k));
                    boolean done = "Completed".equals(str(a, "status"));
                    card.add("status", a.get("status"));
                    card.add("completedAt", done ? a.getAsJsonArray("history").get(0).getAsJsonObject().get("completedAt") : JsonNull.INSTANCE);
                    card.addProperty("assessmentsRemaining", card.get("numberOfAssessments").getAsInt() - (done ? 1 : 0));
                }
            }
            return cards;
        }

        /** The promotion with its check as the store holds the assessment it names: its title, status, icon, points and introduction, when it was completed, and whether it is left to do. */
        JsonObject hraPromotion() {
            JsonObject promotion = g.getAsJsonObject("hraPromotion").deepCopy();
            JsonObject check = promotion.getAsJsonObject("assessment");
            JsonObject a = deref(check.get("assessment")).getAsJsonObject();
            for (String k : new String[] {"title", "status", "icon", "tierPoints", "introduction"}) check.add(k, a.get(k));
            boolean done = "Completed".equals(str(a, "status"));
            check.add("completedAt", done ? a.getAsJsonArray("history").get(0).getAsJsonObject().get("completedAt") : JsonNull.INSTANCE);
            check.addProperty("assessmentsRemaining", check.get("numberOfAssessments").getAsInt() - (done ? 1 : 0));
            return promotion;
        }

        /** What the store pays for assessments: the most one gives, what the health risk assessment's and the total health index's hero cards pay, and tiering as the company has it. */
        JsonObject assessmentTierPoints() {
            JsonObject info = g.getAsJsonObject("assessmentTierPoints").deepCopy();
            info.addProperty("userHasTieringEnabled", arr("features").contains(new JsonPrimitive("wellbeing_tiering")));
            int most = 0;
            for (JsonElement e : g.getAsJsonObject("fetchAssessments").getAsJsonArray("assessments"))
                most = Math.max(most, deref(e).getAsJsonObject().get("tierPoints").getAsInt());
            info.addProperty("pointsForAnAssessment", most);
            for (JsonElement c : heroCards()) {
                String kind = str(c.getAsJsonObject(), "__typename");
                if (kind.equals("HealthRiskAssessmentCard")) info.add("pointsForHRA", c.getAsJsonObject().get("tierPoints"));
                if (kind.equals("TotalHealthIndexCard")) info.add("pointsForTHI", c.getAsJsonObject().get("tierPoints"));
            }
            return info;
        }

        JsonElement mutate(String name, JsonObject args, Call call) {
            JsonObject req = args.has("request") && args.get("request").isJsonObject() ? args.getAsJsonObject("request") : args;
            switch (name) {
                case "joinIndividualChallenge":
                case "joinCorporateChallenge":
                case "leaveIndividualChallenge":
                case "leaveCorporateChallenge": {
                    JsonObject c = entity(args);
                    boolean join = name.startsWith("join");
                    c.addProperty("wasJoined", join);
                    // A joined challenge is in progress once its start date has come.
                    boolean started = c.has("startDate") && java.time.Instant.parse(c.get("startDate").getAsString()).isBefore(java.time.Instant.now());
                    c.addProperty("status", join && started ? "InProgress" : "NotStarted");
                    JsonObject answer = c.deepCopy();
                    answer.add("challenge", c);
                    return answer;
                }
                case "joinDigitalClinicalProgram":
                case "leaveDigitalClinicalProgram": {
                    JsonObject pr = entity(args);
                    boolean join = name.startsWith("join");
                    pr.addProperty("wasJoined", join);
                    pr.addProperty("status", join ? "InProgress" : "NotStarted");
                    return new JsonPrimitive(true);
                }
                case "trackDigitalClinicalProgramProgress": {
                    JsonObject pr = entity(args);
                    String module = req.has("moduleId") ? req.get("moduleId").getAsString() : null;
                    // The interactions sent (article seen, choices, text, scale point, star rating) become the user's on the module's items.
                    if (module != null && ent.has(module)) for (Map.Entry<String, JsonElement> sent : req.entrySet())
                        if (sent.getKey().endsWith("Interactions") && sent.getValue().isJsonArray()) for (JsonElement x : sent.getValue().getAsJsonArray()) {
                            JsonObject interaction = x.getAsJsonObject().deepCopy();
                            String item = str(interaction, "contentItemId");
                            interaction.remove("contentItemId");
                            interaction.addProperty("__typename", "UserInteraction");
                            for (JsonElement section : ent.getAsJsonObject(module).getAsJsonArray("sections"))
                                for (JsonElement c : section.getAsJsonObject().getAsJsonArray("contentItems"))
                                    if (c.getAsJsonObject().get("contentItemId").getAsString().equals(item)) c.getAsJsonObject().add("userInteraction", interaction);
                        }
                    int done = 0, all = 0;
                    for (JsonElement m : pr.getAsJsonArray("modules")) {
                        JsonObject mo = m.getAsJsonObject();
                        if (module == null || module.equals(str(mo, "moduleId"))) {
                            mo.addProperty("status", "Completed");
                            if (ent.has(str(mo, "moduleId"))) ent.getAsJsonObject(str(mo, "moduleId")).addProperty("status", "Completed");
                        }
                        all++;
                        if ("Completed".equals(str(mo, "status"))) done++;
                    }
                    pr.add("progress", obj("__typename", "Progress", "totalModules", all, "completedModules", done, "remainingModules", all - done,
                            "percentageComplete", all == 0 ? 0.0 : 100.0 * done / all));
                    pr.addProperty("status", done == all ? "Completed" : "InProgress");
                    JsonElement next = JsonNull.INSTANCE;
                    for (JsonElement m : pr.getAsJsonArray("modules"))
                        if (next.isJsonNull() && !"Completed".equals(str(m.getAsJsonObject(), "status")))
                            next = obj("__typename", "NextModule", "moduleId", str(m.getAsJsonObject(), "moduleId"), "title", str(m.getAsJsonObject(), "title"), "status", str(m.getAsJsonObject(), "status"));
                    pr.add("nextModule", next);
                    return pr;
                }
                case "completeWalkthrough":
                    g.getAsJsonObject("getWalkthrough").addProperty("wasCompleted", true);
                    return new JsonPrimitive(true);
                case "dismissTooltip": {
                    if (!g.has("dismissed")) g.add("dismissed", new JsonArray());
                    JsonObject tip = resolve("tooltip", args).getAsJsonObject();
                    g.getAsJsonArray("dismissed").add(firstString(args));
                    return tip;
                }
                case "completeCustomTierActivity": {
                    JsonObject a = entity(args);
                    a.addProperty("status", "Completed");
                    addPoints(a.getAsJsonObject("tierPointAward").get("points").getAsInt(), a);
                    return obj("customTierActivity", a, "currentTier", g.get("currentTier"), "nextTier", g.get("nextTier"), "tierPoints", g.get("tierPoints"));
                }
                case "answerAssessmentQuestions": {
                    JsonObject a = entity(args);
                    JsonObject before = tierSummary();
                    int earnedBefore = g.getAsJsonObject("tierPoints").getAsJsonObject("earned").get("total").getAsInt();
                    JsonArray answers = a.getAsJsonArray("answers");
                    JsonElement sent = req.get("answers");
                    if (sent != null && sent.isJsonArray()) for (JsonElement s : sent.getAsJsonArray()) {
                        JsonObject in = s.getAsJsonObject();
                        JsonObject old = find(answers, "questionUuid", str(in, "questionUuid"));
                        if (old != null) answers.remove(old);
                        answers.add(obj("__typename", "Answers", "questionUuid", str(in, "questionUuid"),
                                "optionUuids", in.has("optionUuids") ? in.get("optionUuids") : new JsonArray(),
                                "type", in.has("type") ? in.get("type") : el("Option"),
                                "measurements", in.has("measurements") ? in.get("measurements") : new JsonArray()));
                    }
                    int questions = Math.max(1, a.get("numberOfQuestions").getAsInt());
                    a.addProperty("percentageComplete", Math.min(100.0, 100.0 * answers.size() / questions));
                    boolean completed = answers.size() >= questions;
                    if (completed && !"Completed".equals(str(a, "status"))) {
                        // An assessment's points are paid once a month (the cooldown of the points info).
                        if (!paidThisMonth(str(a, "uuid"))) addPoints(a.has("tierPoints") ? a.get("tierPoints").getAsInt() : 0, a);
                        score(a);
                    }
                    a.addProperty("status", completed ? "Completed" : "InProgress");
                    a.addProperty("lastUpdatedAt", java.time.Instant.now().toString());
                    // The assessments that pay the bonus for completing them all each count those of them not completed yet.
                    List<JsonObject> bonus = new ArrayList<>();
                    for (JsonElement e : g.getAsJsonObject("fetchAssessments").getAsJsonArray("assessments")) {
                        JsonObject b = deref(e).getAsJsonObject();
                        if (b.get("remainingAssessmentsCompletionPoints").isJsonObject()) bonus.add(b);
                    }
                    long left = bonus.stream().filter(b -> !"Completed".equals(str(b, "status"))).count();
                    for (JsonObject b : bonus) b.getAsJsonObject("remainingAssessmentsCompletionPoints").addProperty("count", left);
                    int diff = g.getAsJsonObject("tierPoints").getAsJsonObject("earned").get("total").getAsInt() - earnedBefore;
                    return obj("assessment", a, "tierProgressPointsDifference", diff, "originalTierState", obj("__typename", "OriginalTierState",
                            "pointsForCompletingAssessment", a.has("tierPoints") ? a.get("tierPoints") : el(0), "bonusPointsForCompletingAllAssessments", 0,
                            "tierSummary", before));
                }
                case "retakeAssessment": {
                    JsonObject a = entity(args);
                    a.add("answers", new JsonArray());
                    a.addProperty("status", "NotStarted");
                    a.addProperty("percentageComplete", 0.0);
                    return obj("assessment", a);
                }
                case "changeGender": {
                    JsonObject a = entity(args);
                    if (a.has("result") && a.get("result").isJsonObject()) a.getAsJsonObject("result").add("gender", req.get("gender"));
                    return obj("assessment", a);
                }
                case "selectHabits": {
                    JsonArray picked = new JsonArray();
                    JsonArray hs = req.getAsJsonArray("habits");
                    // The habits of the challenge's own kind (individual or corporate) are marked as sent: picked where "selected" is true.
                    String root = "Corporate".equals(str(entity(args), "participationType")) ? "fetchCorporateChallenge" : "fetchIndividualChallenge";
                    for (JsonElement h : g.getAsJsonObject(root).getAsJsonObject("challenge").getAsJsonObject("challengeHabits").getAsJsonArray("habits")) {
                        JsonObject ho = h.getAsJsonObject();
                        boolean on = "true".equals(str(find(hs, "habitId", str(ho, "habitId")), "selected"));
                        ho.addProperty("selected", on);
                        if (on && find(picked, "habitId", str(ho, "habitId")) == null) picked.add(obj("__typename", "Habit", "habitId", str(ho, "habitId")));
                    }
                    if (!db.has("habitPicks")) db.add("habitPicks", new JsonObject());
                    db.getAsJsonObject("habitPicks").add(str(entity(args), "challengeId"), picked);
                    return obj("habits", picked);
                }
                case "updateHabitActivity": {
                    // Each option's count for the day is set to the one sent.
                    String challenge = str(req, "challengeId"), date = String.valueOf(str(req, "date")).substring(0, 10), habit = str(req, "habitId");
                    if (!habitLog(challenge).has(date)) habitLog(challenge).add(date, new JsonObject());
                    JsonObject day = habitLog(challenge).getAsJsonObject(date);
                    if (!day.has(habit)) day.add(habit, new JsonObject());
                    for (JsonElement o : req.getAsJsonArray("habitOptions"))
                        day.getAsJsonObject(habit).add(str(o.getAsJsonObject(), "optionId"), o.getAsJsonObject().get("tracked"));
                    return obj("updatedHabitActivityTotals", obj("challengeTrackedActivityTotal", habitTotal(challenge, null, null),
                            "habitTrackedActivityTotal", habitTotal(challenge, date, habit)));
                }
                case "updatePersonalisationPermission": {
                    JsonElement allow = req.get("allowPersonalisation");
                    g.getAsJsonObject("howDoesPersonalisationWork").getAsJsonObject("permission").add("allowPersonalisation", allow);
                    return obj("permission", obj("allowPersonalisation", allow));
                }
                case "bookAppointment": {
                    JsonObject in = args.has("booking") && args.get("booking").isJsonObject() ? args.getAsJsonObject("booking") : req;
                    // The counsellor is the one of the stored slots with the id sent; the times are those sent.
                    JsonObject counsellor = null;
                    for (JsonElement slot : g.getAsJsonObject("fetchTimeSlotSuggestions").getAsJsonArray("timeSlotSuggestions"))
                        for (JsonElement c : slot.getAsJsonObject().getAsJsonArray("counsellors"))
                            if (c.getAsJsonObject().get("id").getAsString().equals(str(in, "counsellorId"))) counsellor = c.getAsJsonObject();
                    if (counsellor == null) throw new IllegalArgumentException("Not found: " + str(in, "counsellorId"));
                    JsonObject appointment = obj("counsellor", counsellor, "startDateTime", in.get("startDateTime"), "endDateTime", in.get("endDateTime"));
                    if (!g.has("appointments")) g.add("appointments", new JsonArray());
                    g.getAsJsonArray("appointments").add(appointment);
                    return obj("appointment", appointment);
                }
                default:
                    throw new IllegalArgumentException("Unknown mutation " + name);
            }
        }
    }
}
