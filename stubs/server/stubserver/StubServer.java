/*
 * Stand-in for the Parent Portal back end (environment config, Keycloak sign-in, app gateway, AFM gateway,
 * version checking and localization services). It is not part of the app: it serves the same paths over
 * HTTPS on 127.0.0.1, works on in-memory data seeded from stubs/server/seed.json, and is reached through
 * the JVM properties jdk.net.hosts.file (stubs/server/hosts) and javax.net.ssl.trustStore (made here with
 * keytool). Tests use start()/stop()/reset(); Main starts it alone.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** Every host name the app names or receives from the environment config. */
    public static final String[] HOSTS = {
            "envconfig.example", "accounts.example", "accounts.identity.example", "auth.vendor.example",
            "app-gateway.example", "afm-gateway.example", "parentportalgateway.example", "afm.example",
            "versionchecking.example", "versionchecking.vendor.example", "versionchecking.app.example",
            "localization.example", "localization.app.example", "www.company.example"
    };
    public static final String STORE_PASSWORD = "changeit";
    /** The app gateway's and the AFM gateway's hosts: they answer 401 to a request without a valid token of this server's. */
    static final List<String> GATEWAYS = List.of("app-gateway.example", "afm-gateway.example", "parentportalgateway.example", "afm.example");
    /** Their paths that the app calls before it holds a user's token (sign-in, sign-up, password, providers, migration). */
    static final Pattern OPEN = Pattern.compile(
            "/api/v1/(signin|accounts/.+|public/identity-provider|accountManagement/(migration-logs|[^/]+/migration-status))");

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static StubServer running;

    private final Path seedFile;
    private final HttpsServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Map<String, JsonObject> memory = new LinkedHashMap<>();
    JsonObject db;

    /** Starts the server on port 443 with the seed next to this source, or returns the running one. */
    public static synchronized StubServer start() throws IOException {
        return start(defaultSeed(), Integer.getInteger("stubserver.port", 443));
    }

    public static synchronized StubServer start(Path seed, int port) throws IOException {
        if (running == null) running = new StubServer(seed, port);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** Drops every change and reloads the seed file. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        memory.clear();
    }

    /** Sets one of the service's settings (seed "config"), for example the latest app version it offers. */
    public synchronized void configure(String key, String value) {
        config().addProperty(key, value);
    }

    /** A copy of one data table (for example "outbox", the mails the service would send) as JSON text. */
    public synchronized String snapshot(String table) {
        return GSON.toJson(table(table));
    }

    /** An access token of this server's for a client, such as the district's office the tests play. */
    public synchronized String clientToken() {
        return str(AuthApi.issue(this, null, "keycloak", "openid", false, "district-office"), "access_token");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    static Path defaultSeed() {
        String p = System.getProperty("stubserver.seed");
        if (p != null) return Paths.get(p);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs/server/seed.json");
            if (Files.exists(candidate)) return candidate;
        }
        return dir.resolve("stubs/server/seed.json");
    }

    /** A loopback address of this hosts file's own, so that builds in several checkouts and test JVMs can each serve port 443. */
    static String loopbackFor(Path hosts) {
        int h = hosts.hashCode();
        return "127.1." + ((h >>> 8) & 255) + "." + (1 + (h & 127));
    }

    /**
     * Where the JVM reads its hosts from another file than stubs/server/hosts (jdk.net.hosts.file), writes that file
     * pointed at this checkout's loopback address and returns the address; else the server listens on 127.0.0.1.
     */
    static String writeHosts() throws IOException {
        String target = System.getProperty("jdk.net.hosts.file");
        Path template = defaultSeed().resolveSibling("hosts");
        if (target == null || Paths.get(target).toAbsolutePath().equals(template.toAbsolutePath())) return "127.0.0.1";
        String address = loopbackFor(Paths.get(target).toAbsolutePath());
        Files.createDirectories(Paths.get(target).toAbsolutePath().getParent());
        Files.writeString(Paths.get(target), Files.readString(template).replace("127.0.0.1", address));
        return address;
    }

    private StubServer(Path seed, int port) throws IOException {
        this.seedFile = seed;
        reset();
        AuthApi.register(this);
        GatewayApi.register(this);
        try {
            Path dir = Paths.get(System.getProperty("stubserver.certs", "target/stub-certs"));
            Path keyStoreFile = ensureCerts(dir);
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStoreFile.toFile())) {
                ks.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(writeHosts(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Makes server.p12 (self-signed, SANs for every host and 127.0.0.1) and truststore.p12 (its
     * certificate only) in dir with the JDK's keytool, unless they exist. Returns the key store path. Test JVMs
     * that start together take turns (a lock file in dir), so one makes them and the others use them.
     */
    public static Path ensureCerts(Path dir) throws IOException, InterruptedException {
        Files.createDirectories(dir);
        try (FileChannel lock = FileChannel.open(dir.resolve("lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
             FileLock ignored = lock.lock()) {
            return makeCerts(dir);
        }
    }

    private static Path makeCerts(Path dir) throws IOException, InterruptedException {
        Path keyStore = dir.resolve("server.p12");
        Path trustStore = dir.resolve("truststore.p12");
        if (Files.exists(keyStore) && Files.exists(trustStore)) return keyStore;
        Files.deleteIfExists(keyStore);
        Files.deleteIfExists(trustStore);
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1,dns:localhost");
        for (String h : HOSTS) san.append(",dns:").append(h);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Path cert = dir.resolve("server.crt");
        keytool(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=parent-portal-stub-server", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        keytool(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", keyStore.toString(),
                "-storepass", STORE_PASSWORD, "-file", cert.toString());
        // The trust store keeps its certificate unencrypted, so it loads with or without javax.net.ssl.trustStorePassword.
        keytool(keytool, "-J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE", "-J-Dkeystore.pkcs12.macAlgorithm=NONE",
                "-importcert", "-noprompt", "-alias", "stub", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", trustStore.toString(), "-storepass", STORE_PASSWORD);
        return keyStore;
    }

    private static void keytool(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Res handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            String host = req.header("Host") == null ? "" : req.header("Host").replaceFirst(":\\d+$", "");
            if (GATEWAYS.contains(host) && !OPEN.matcher(req.path).matches() && verifyJwt(req.bearer()) == null)
                throw fail(401, "Unauthorized");
            res = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(req.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(req.method)) continue;
                req.match = m;
                synchronized (this) {
                    res = route.handler.handle(req);
                }
                break;
            }
            if (res == null) res = pathKnown ? error(405, "Method not allowed") : error(404, "No such endpoint: " + req.path);
        } catch (Fail f) {
            res = f.res;
        } catch (RuntimeException e) {
            res = error(400, "Bad request: " + e);
        }
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (res.body.length == 0) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.getResponseHeaders().add("Content-Type", res.contentType);
            ex.sendResponseHeaders(res.status, res.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    /** One request: method, decoded path, query, headers, body (JSON, form or text). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers = new LinkedHashMap<>();
        final String body;
        Matcher match;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = parseForm(ex.getRequestURI().getRawQuery());
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String group(int i) {
            return match.group(i);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        JsonElement json() {
            if (json == null) json = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
            return json;
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(error(400, "JSON object expected"));
            return e.getAsJsonObject();
        }

        JsonArray arr() {
            JsonElement e = json();
            if (!e.isJsonArray()) throw new Fail(error(400, "JSON array expected"));
            return e.getAsJsonArray();
        }

        Map<String, String> form() {
            return parseForm(body);
        }

        /** A value from the form body, a JSON body or the query, in that order. */
        String param(String name) {
            String ct = headers.getOrDefault("content-type", "");
            if (ct.contains("x-www-form-urlencoded") && form().containsKey(name)) return form().get(name);
            if (ct.contains("json") && json().isJsonObject()) {
                String v = str(json().getAsJsonObject(), name);
                if (v != null) return v;
            }
            return query.get(name);
        }

        String bearer() {
            String auth = header("Authorization");
            if (auth == null) return null;
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(decode(k), decode(v));
        }
        return map;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Ends a handler early with the given response. */
    static final class Fail extends RuntimeException {
        final Res res;

        Fail(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    static Res ok(JsonElement body) {
        return json(200, body);
    }

    static Res json(int status, JsonElement body) {
        return new Res(status, "application/json; charset=UTF-8", GSON.toJson(body));
    }

    static Res noContent() {
        return new Res(204, null, null);
    }

    static Res html(int status, String html) {
        return new Res(status, "text/html; charset=UTF-8", html);
    }

    static Res redirect(String location) {
        Res res = new Res(302, null, null);
        res.headers.put("Location", location);
        return res;
    }

    /** The gateway error form: serviceCode, serviceMessage and message. */
    static Res error(int status, String message) {
        return json(status, obj("serviceCode", String.valueOf(status), "serviceMessage", message, "message", message));
    }

    static Fail fail(int status, String message) {
        return new Fail(error(status, message));
    }

    // ---------------------------------------------------------------- JSON data helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String v = str(o, key);
        return v == null ? fallback : v;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static long num(JsonObject o, String key, long fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    static boolean same(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> list.add(x.isJsonNull() ? null : x.getAsString()));
        return list;
    }

    JsonArray table(String name) {
        JsonElement e = db.get(name);
        if (e == null) {
            e = new JsonArray();
            db.add(name, e);
        }
        return e.getAsJsonArray();
    }

    JsonObject config() {
        return db.getAsJsonObject("config");
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject row(String table, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    JsonObject mustRow(String table, String key, String value) {
        JsonObject o = row(table, key, value);
        if (o == null) throw fail(404, table + " " + value + " not found");
        return o;
    }

    void removeRows(String table, Predicate<JsonObject> filter) {
        table(table).asList().removeIf(e -> filter.test(e.getAsJsonObject()));
    }

    static JsonArray array(List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(view.apply(o));
        return a;
    }

    static String newId(String prefix) {
        return prefix + "-" + UUID.randomUUID();
    }

    /** A user by id, token subject or e-mail (case-insensitive); null when none. */
    JsonObject user(String idOrEmail) {
        if (empty(idOrEmail)) return null;
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (idOrEmail.equals(str(u, "id")) || idOrEmail.equals(str(u, "subject")) || same(idOrEmail, str(u, "email")))
                return u;
        }
        return null;
    }

    JsonObject mustUser(String idOrEmail) {
        JsonObject u = user(idOrEmail);
        if (u == null) throw fail(404, "User " + idOrEmail + " not found");
        return u;
    }

    /** The user a valid access token in the Authorization header belongs to, or null. */
    JsonObject caller(Req req) {
        JsonObject claims = verifyJwt(req.bearer());
        return claims == null ? null : user(str(claims, "sub"));
    }

    /**
     * The user a route acts for: the caller its token names (the app names a school sign-in's user by a profile id of
     * its own making); where the token names no user (a client's), the user the request names; null when none.
     */
    JsonObject user(Req req, String named) {
        JsonObject u = caller(req);
        return u != null ? u : user(named);
    }

    JsonObject mustUser(Req req, String named) {
        JsonObject u = caller(req);
        return u != null ? u : mustUser(named);
    }

    // ---------------------------------------------------------------- JWT (HS256)

    String signJwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(hmac(head + "." + body));
    }

    /** The claims of a token this server signed that has not expired, or null. */
    JsonObject verifyJwt(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        byte[] expected = hmac(parts[0] + "." + parts[1]);
        byte[] given;
        try {
            given = Base64.getUrlDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!java.security.MessageDigest.isEqual(expected, given)) return null;
        JsonObject claims = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        long exp = num(claims, "exp", 0);
        return exp != 0 && exp * 1000 < System.currentTimeMillis() ? null : claims;
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(config(), "jwtSecret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
