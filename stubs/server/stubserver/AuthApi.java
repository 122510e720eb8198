/*
 * Stand-in for the sign-in side of the Parent Portal back end, part of the stub server (see StubServer):
 * environment config, the Keycloak realm endpoints (tokens, userinfo, logout, registration and identity
 * provider pages, karros-auth extensions), the legacy gateway sign-in and account endpoints, version
 * checking and the localization service. Works on the users of seed.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static stubserver.StubServer.*;

final class AuthApi {

    private static final String REALM = "/auth/realms/([^/]+)";
    private static final String OIDC = REALM + "/protocol/openid-connect";
    private static final String BAD_CREDENTIALS = "Signin failed, please try again or contact support for assistance.";

    private AuthApi() {
    }

    static void register(StubServer s) {
        // ---- environment config
        s.on("GET", "/envs/v2/user/(.+)", req -> {
            if (s.verifyJwt(req.bearer()) == null) throw fail(401, "Unauthorized");
            // An e-mail with no account (a new user) gets the environment with its default sign-in mode.
            JsonObject u = s.user(req.group(1));
            JsonObject env = s.config().getAsJsonObject("environment");
            String keycloak = str(env, "keycloakGateway");
            String app = str(env, "appGateway");
            boolean legacy = "legacy".equals(u == null ? str(env, "defaultAuthMode") : str(u, "authMode"));
            JsonArray gateways = new JsonArray();
            gateways.add(obj("appName", "Parent Portal", "endpoint", app, "keycloakClientSecret", str(env, "keycloakClientSecret")));
            JsonArray common = new JsonArray();
            common.add(obj("appName", "Application Feature Management", "endpoint", str(env, "afmGateway")));
            common.add(obj("appName", "Keycloak", "endpoint", keycloak));
            JsonObject data = obj("envId", str(env, "envId"), "envName", str(u, "envName", str(env, "envName")),
                    "isDefault", bool(env, "isDefault"), "startDate", num(env, "startDate", 0), "endDate", num(env, "endDate", 0));
            data.add("gateways", gateways);
            data.add("commonGateways", common);
            data.add("authGateways", obj("code", legacy ? "legacy" : "keycloak", "endpoint", legacy ? app : keycloak));
            JsonObject res = obj("serviceCode", 0, "serviceMessage", "");
            res.add("data", data);
            return ok(res);
        });

        // ---- Keycloak realm
        s.on("POST", OIDC + "/token", req -> keycloakToken(s, req));
        s.on("GET", OIDC + "/userinfo", req -> {
            JsonObject claims = s.verifyJwt(req.bearer());
            JsonObject u = claims == null ? null : s.user(str(claims, "sub"));
            if (u == null || !"Bearer".equals(str(claims, "typ")))
                return json(401, obj("error", "invalid_token", "error_description", "Token verification failed"));
            return ok(keycloakProfile(u));
        });
        // Only a valid refresh token is needed here, with no client authentication, unlike
        // Keycloak's logout endpoint for a confidential client. Its session id is stored under
        // "revoked:", so refreshClaims refuses later refresh tokens of that session, while access
        // tokens already issued keep verifying.
        s.on("POST", OIDC + "/logout", req -> {
            JsonObject claims = s.verifyJwt(req.param("refresh_token"));
            if (claims == null) return json(400, obj("error", "invalid_grant", "error_description", "Invalid refresh token"));
            s.memory.put("revoked:" + str(claims, "sid"), claims);
            return noContent();
        });
        s.on("GET", OIDC + "/registrations", req -> html(200, registrationPage(req.query.get("redirect_uri"), "")));
        s.on("POST", OIDC + "/registrations", req -> register(s, req));
        s.on("GET", OIDC + "/auth", req -> html(200, loginPage(req.query.get("kc_idp_hint"), req.query.get("redirect_uri"), "")));
        s.on("POST", OIDC + "/auth", req -> idpLogin(s, req));
        s.on("POST", REALM + "/karros-auth/token", req -> karrosToken(s, req));
        s.on("PUT", REALM + "/karros-auth/send-verify-email", req -> sendVerification(s, req.param("email")));
        for (String method : new String[]{"POST", "PUT"}) {
            s.on(method, REALM + "/karros-auth/forgot-password", req -> {
                String email = req.param("email");
                if (s.user(email) == null) return json(400, obj("errorMessage", "User email is invalid."));
                mail(s, email, "reset-password", null);
                return noContent();
            });
        }

        // ---- legacy sign-in and accounts on the app gateway
        s.on("POST", "/api/v1/signin", req -> legacySignIn(s, req.obj()));
        s.on("POST", "/api/v1/accounts/parent/signup", req -> {
            JsonObject claims = s.verifyJwt(req.bearer());
            if (claims == null) throw fail(401, "Unauthorized");
            JsonObject body = req.obj();
            String email = str(body, "email", "").trim().toLowerCase();
            String password = str(body, "password", "");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Invalid email");
            if (s.user(email) != null) throw fail(400, "Email already exists");
            if (!goodPassword(password)) throw fail(400, "Bad Password");
            JsonObject u = newUser(email, password, str(body, "givenName", ""), str(body, "familyName", ""), "legacy");
            u.addProperty("verified", false);
            s.table("users").add(u);
            mail(s, email, "verify-email", verifyLink(s, u));
            return ok(obj("message", "Sign up successfully"));
        });
        s.on("GET", "/api/v1/accounts/verify", req -> {
            JsonObject entry = s.memory.remove("verify:" + req.query.get("token"));
            JsonObject u = entry == null ? null : s.user(str(entry, "userId"));
            if (u == null) return html(400, "<p>This link is not valid.</p>");
            u.addProperty("verified", true);
            return html(200, "<p>Your e-mail address is confirmed.</p>");
        });
        s.on("POST", "/api/v1/accounts/sendverificationemail", req -> sendVerification(s, str(req.obj(), "email")));
        s.on("POST", "/api/v1/accounts/forgotpassword", req -> {
            String email = str(req.obj(), "email");
            if (s.user(email) == null) throw fail(400, "Email does not exist");
            mail(s, email, "reset-password", null);
            return noContent();
        });
        s.on("GET", "/api/v1/accountManagement/([^/]+)/migration-status", req -> {
            JsonObject u = s.mustUser(req.group(1));
            return ok(obj("migrated", !u.has("migrated") || bool(u, "migrated")));
        });
        s.on("POST", "/api/v1/accountManagement/migration-logs", req -> {
            JsonObject log = req.obj().deepCopy();
            log.addProperty("time", System.currentTimeMillis());
            s.table("migrationLogs").add(log);
            return noContent();
        });
        s.on("DELETE", "/api/v1/accountManagement/account", req -> {
            JsonObject body = req.obj();
            JsonObject u = s.user(str(body, "email"));
            if (u == null || !str(u, "password", "").equals(str(body, "password")))
                return json(400, deleteResult("400", "Invalid credentials", null));
            s.removeRows("users", x -> x == u);
            return ok(deleteResult("", "", u));
        });
        s.on("PUT", "/api/v1/users/deactivation/([^/]+)", req -> {
            JsonObject u = s.user(req, req.group(1));
            if (u == null) return json(400, deleteResult("400", "User not found", null));
            u.addProperty("enabled", false);
            return ok(deleteResult("", "", u));
        });
        s.on("GET", "/api/v1/public/identity-provider", req -> {
            String clientId = req.query.get("client_id");
            return ok(array(s.rows("identityProviders", p -> same(clientId, str(p, "clientId"))), p -> {
                JsonObject v = p.deepCopy();
                v.remove("clientId");
                return v;
            }));
        });

        // ---- profiles
        s.on("GET", "/api/v1/people/([^/]+)", req -> ok(personResponse(s.mustUser(req, req.group(1)))));
        s.on("PUT", "/api/v1/people/([^/]+)", req -> {
            JsonObject u = s.mustUser(req, req.group(1));
            JsonObject body = req.obj();
            for (String f : new String[]{"givenName", "familyName", "middleName", "displayName", "nickname", "gender",
                    "ethnicity", "honorificPrefix", "honorificSuffix"}) {
                if (body.has(f)) u.add(f, body.get(f));
            }
            if (body.has("dateOfBirth")) u.add("dob", body.get("dateOfBirth"));
            return ok(personResponse(u));
        });
        s.on("PUT", "/api/v1/users/([^/]+)", req -> {
            JsonObject u = s.mustUser(req, req.group(1));
            JsonObject body = req.obj();
            String[][] fields = {{"given_name", "givenName"}, {"family_name", "familyName"}, {"gender", "gender"},
                    {"dob", "dob"}, {"avatar", "avatar"}};
            // A field the app sends blank (it always sends no avatar) stays as it is.
            for (String[] f : fields) if (!empty(str(body, f[0]))) u.add(f[1], body.get(f[0]));
            return ok(keycloakProfile(u));
        });

        // ---- version checking and localization
        s.on("GET", "/check-for-updates", req -> {
            String current = req.query.get("currentVersion");
            if (empty(current)) throw fail(400, "currentVersion is required");
            JsonObject cfg = s.config();
            String latest = str(cfg, "latestVersion");
            String status = compareVersions(current, str(cfg, "requiredVersion")) < 0 ? "Required"
                    : compareVersions(current, latest) < 0 ? "Optional" : "None";
            JsonObject res = obj("serviceCode", "", "serviceMessage", "");
            res.add("result", obj("status", status, "storeVersion", latest));
            return ok(res);
        });
        s.on("GET", "(?:/v2)?/get-supported-languages", req -> {
            JsonObject res = obj("serviceCode", 0, "serviceMessage", "");
            res.add("result", GSON.toJsonTree(s.db.getAsJsonObject("languages").keySet()));
            return ok(res);
        });
        s.on("GET", "(?:/v2)?/download-language-file", req -> {
            JsonElement file = s.db.getAsJsonObject("languages").get(req.query.getOrDefault("language", ""));
            if (file == null) throw fail(404, "Language not found");
            String encoded = Base64.getEncoder().encodeToString(GSON.toJson(file).getBytes(StandardCharsets.UTF_8));
            return ok(obj("serviceCode", "", "serviceMessage", "", "result", encoded));
        });
        s.on("GET", "/parent-help/?", req -> html(200, "<h1>Parent Portal help</h1><p>Questions and answers.</p>"));
    }

    // ---------------------------------------------------------------- tokens

    private static Res keycloakToken(StubServer s, Req req) {
        String grant = req.param("grant_type");
        String clientId = req.param("client_id");
        if (empty(clientId)) return oauthError(401, "invalid_client", "Invalid client credentials");
        // Only a non-empty client_id is required here and no client secret is checked, unlike
        // Keycloak, which authenticates a confidential client before it answers a
        // client_credentials grant.
        if ("client_credentials".equals(grant)) return ok(issue(s, null, "keycloak", "openid", false, clientId));
        if ("password".equals(grant)) {
            JsonObject u = s.user(req.param("username"));
            // A seed user carrying keycloakStatus gets that HTTP status with server_error before
            // the password is even compared. This is a failure set up per user in seed.json, with
            // no counterpart in Keycloak's password grant.
            if (u != null && u.has("keycloakStatus")) return oauthError((int) num(u, "keycloakStatus", 500), "server_error", "Server error");
            if (u == null || !str(u, "password", "").equals(req.param("password")))
                return oauthError(401, "invalid_grant", "Invalid user credentials");
            if (u.has("enabled") && !bool(u, "enabled")) return oauthError(400, "invalid_grant", "Account disabled");
            if (u.has("verified") && !bool(u, "verified")) return oauthError(400, "invalid_grant", "Account is not fully set up");
            String scope = req.param("scope") == null ? "openid" : req.param("scope");
            boolean offline = scope.contains("offline_access");
            if (offline && u.has("offlineAllowed") && !bool(u, "offlineAllowed"))
                return oauthError(400, "invalid_scope", "Offline tokens not allowed for the user or client");
            return ok(issue(s, u, "keycloak", scope, offline, clientId));
        }
        // The refresh token is accepted whichever client it was issued to, and the client_id of
        // this request goes into the new tokens. Keycloak instead rejects, with invalid_grant, a
        // refresh token presented by a client other than the one it was issued to.
        if ("refresh_token".equals(grant)) {
            JsonObject claims = refreshClaims(s, req.param("refresh_token"));
            if (claims == null) return oauthError(400, "invalid_grant", "Invalid refresh token");
            JsonObject u = s.user(str(claims, "sub"));
            return ok(issue(s, u, str(claims, "kind"), str(claims, "scope"), "Offline".equals(str(claims, "typ")), clientId));
        }
        // The code is looked up and removed by its value alone, and the redirect_uri and client_id
        // sent with it are not compared. Keycloak rejects an authorization code redeemed by
        // another client or with a redirect URI other than the one used to obtain it.
        if ("authorization_code".equals(grant)) {
            JsonObject entry = s.memory.remove("code:" + req.param("code"));
            JsonObject u = entry == null ? null : s.user(str(entry, "userId"));
            if (u == null) return oauthError(400, "invalid_grant", "Code not valid");
            return ok(issue(s, u, "keycloak", "openid email profile", false, clientId));
        }
        return oauthError(400, "unsupported_grant_type", "Unsupported grant type");
    }

    /** karros-auth token: a SAML response (grant_type access_token) or a refresh token in the text body. */
    private static Res karrosToken(StubServer s, Req req) {
        String grant = req.header("grant_type");
        String clientId = req.header("client_id") == null ? "parent-portal" : req.header("client_id");
        String text = req.body.trim();
        if ("refresh_token".equals(grant) || "refresh_token".equals(req.param("grant_type"))) {
            String token = req.param("refresh_token") != null ? req.param("refresh_token") : text;
            JsonObject claims = refreshClaims(s, token);
            if (claims == null) return oauthError(400, "invalid_grant", "Invalid refresh token");
            return ok(issue(s, s.user(str(claims, "sub")), "sso", "saml", false, clientId));
        }
        JsonObject entry = s.memory.remove("saml:" + text);
        if (entry == null || !same(str(entry, "alias"), req.header("idp_alias")))
            return oauthError(400, "invalid_grant", "Invalid SAML response");
        return ok(issue(s, s.user(str(entry, "userId")), "sso", "saml", false, clientId));
    }

    private static Res legacySignIn(StubServer s, JsonObject body) {
        String grant = str(body, "grantType", "");
        String clientId = str(body, "clientId", "parent-portal");
        JsonObject u;
        if (grant.equals("client_credentials")) {
            u = null;
        } else if (grant.equals("refresh_token")) {
            JsonObject claims = refreshClaims(s, str(body, "refreshToken"));
            if (claims == null) return json(401, obj("error", "invalid_grant", "message", BAD_CREDENTIALS));
            u = s.user(str(claims, "sub"));
        } else {
            u = s.user(str(body, "email"));
            if (u == null || !str(u, "password", "").equals(str(body, "password"))
                    || (u.has("enabled") && !bool(u, "enabled")))
                return json(401, obj("error", "Unauthorized", "message", BAD_CREDENTIALS));
            if (u.has("verified") && !bool(u, "verified"))
                return json(401, obj("error", "Unauthorized", "message", "Account email has not yet been verified."));
        }
        JsonObject t = issue(s, u, "legacy", str(body, "scope", "Parent Portal"), false, clientId);
        return ok(obj("statusCode", 200, "tokenType", "Bearer", "personId", u == null ? "" : str(u, "id"),
                "accessToken", str(t, "access_token"), "refreshToken", str(t, "refresh_token"),
                "expiresIn", num(t, "expires_in", 0), "message", ""));
    }

    /**
     * Signs an access and a refresh token for the user (null: a client token). Keycloak tokens carry the
     * parent-portal roles under resource_access and a scope string; legacy tokens carry the roles as the
     * scope list.
     */
    static JsonObject issue(StubServer s, JsonObject u, String kind, String scope, boolean offline, String clientId) {
        JsonObject cfg = s.config();
        long now = System.currentTimeMillis() / 1000;
        long life = num(cfg, "accessTokenLifetime", 300);
        long refreshLife = num(cfg, offline ? "offlineTokenLifetime" : "refreshTokenLifetime", 1800);
        String sid = UUID.randomUUID().toString();
        String sub = u == null ? "service-account-" + clientId : str(u, "subject", str(u, "id"));
        JsonObject access = obj("iss", str(cfg, "issuer"), "sub", sub, "typ", "Bearer", "azp", clientId, "sid", sid,
                "iat", now, "exp", now + life, "jti", UUID.randomUUID().toString());
        if (u != null) {
            String given = str(u, "givenName", "");
            String family = str(u, "familyName", "");
            access.addProperty("email", str(u, "email"));
            access.addProperty("email_verified", !u.has("verified") || bool(u, "verified"));
            access.addProperty("name", (given + " " + family).trim());
            access.addProperty("given_name", given);
            access.addProperty("family_name", family);
            access.addProperty("preferred_username", str(u, "email"));
            JsonObject roles = new JsonObject();
            roles.add("roles", u.has("roles") ? u.get("roles") : new JsonArray());
            JsonObject resourceAccess = new JsonObject();
            resourceAccess.add("parent-portal", roles);
            if ("legacy".equals(kind)) access.add("scope", roles.get("roles"));
            else {
                access.add("resource_access", resourceAccess);
                access.addProperty("scope", scope);
            }
        } else {
            access.addProperty("scope", scope);
        }
        JsonObject refresh = obj("iss", str(cfg, "issuer"), "sub", sub, "typ", offline ? "Offline" : "Refresh",
                "sid", sid, "kind", kind, "scope", scope, "iat", now, "exp", now + refreshLife);
        return obj("access_token", s.signJwt(access), "expires_in", life, "refresh_expires_in", refreshLife,
                "refresh_token", s.signJwt(refresh), "token_type", "Bearer", "not-before-policy", 0,
                "session_state", sid, "scope", scope);
    }

    private static JsonObject refreshClaims(StubServer s, String token) {
        JsonObject claims = s.verifyJwt(token);
        if (claims == null || !List.of("Refresh", "Offline").contains(str(claims, "typ"))) return null;
        if (s.memory.containsKey("revoked:" + str(claims, "sid"))) return null;
        JsonObject u = s.user(str(claims, "sub"));
        if (u == null || (u.has("enabled") && !bool(u, "enabled"))) return null;
        return claims;
    }

    private static Res oauthError(int status, String error, String description) {
        return json(status, obj("error", error, "error_description", description));
    }

    // ---------------------------------------------------------------- pages: registration and identity provider

    private static Res register(StubServer s, Req req) {
        var form = req.form();
        String redirect = form.get("redirect_uri");
        String email = form.getOrDefault("email", "").trim().toLowerCase();
        String problem = !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Invalid email address."
                : s.user(email) != null ? "Email already exists."
                : !goodPassword(form.getOrDefault("password", "")) ? "Invalid password: at least 8 characters with letters and digits."
                : !form.getOrDefault("password", "").equals(form.get("password-confirm")) ? "Passwords do not match." : null;
        if (problem != null) return html(400, registrationPage(redirect, problem));
        JsonObject u = newUser(email, form.get("password"), form.getOrDefault("firstName", ""),
                form.getOrDefault("lastName", ""), "keycloak");
        s.table("users").add(u);
        return redirect(withParam(redirect, "code", newCode(s, u)));
    }

    private static Res idpLogin(StubServer s, Req req) {
        var form = req.form();
        String alias = form.get("kc_idp_hint");
        String redirect = form.get("redirect_uri");
        JsonObject idp = s.row("identityProviders", "alias", alias);
        JsonObject u = s.user(form.get("username"));
        if (u == null || !str(u, "password", "").equals(form.get("password")) || (u.has("enabled") && !bool(u, "enabled")))
            return html(401, loginPage(alias, redirect, "Invalid username or password."));
        if (idp != null && "saml".equals(str(idp, "providerId"))) {
            String assertion = "<samlp:Response ID=\"" + UUID.randomUUID() + "\"><saml:NameID>" + str(u, "email")
                    + "</saml:NameID></samlp:Response>";
            String saml = Base64.getEncoder().encodeToString(assertion.getBytes(StandardCharsets.UTF_8));
            s.memory.put("saml:" + saml, obj("userId", str(u, "id"), "alias", alias));
            return redirect(withParam(redirect, "SAMLResponse", saml));
        }
        return redirect(withParam(redirect, "code", newCode(s, u)));
    }

    private static String newCode(StubServer s, JsonObject u) {
        String code = UUID.randomUUID().toString();
        s.memory.put("code:" + code, obj("userId", str(u, "id")));
        return code;
    }

    private static String withParam(String url, String name, String value) {
        if (empty(url)) throw fail(400, "redirect_uri is required");
        return url + (url.contains("?") ? "&" : "?") + name + "=" + encode(value);
    }

    private static String registrationPage(String redirect, String problem) {
        return "<html><body><h1>Register</h1><p class=\"error\">" + escape(problem) + "</p><form method=\"post\">"
                + "<input name=\"firstName\" placeholder=\"First name\"><input name=\"lastName\" placeholder=\"Last name\">"
                + "<input name=\"email\" placeholder=\"Email\"><input name=\"password\" type=\"password\">"
                + "<input name=\"password-confirm\" type=\"password\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + escape(redirect) + "\">"
                + "<button type=\"submit\">Register</button></form></body></html>";
    }

    private static String loginPage(String alias, String redirect, String problem) {
        return "<html><body><h1>Sign in with " + escape(alias) + "</h1><p class=\"error\">" + escape(problem)
                + "</p><form method=\"post\"><input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<input type=\"hidden\" name=\"kc_idp_hint\" value=\"" + escape(alias) + "\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + escape(redirect) + "\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- users, mails, profiles

    private static JsonObject newUser(String email, String password, String given, String family, String authMode) {
        JsonArray roles = new JsonArray();
        roles.add("client-user");
        JsonObject u = obj("id", UUID.randomUUID().toString(), "email", email, "password", password, "givenName", given,
                "familyName", family, "authMode", authMode, "verified", true, "enabled", true, "migrated", true);
        u.add("roles", roles);
        return u;
    }

    private static boolean goodPassword(String p) {
        return p.length() >= 8 && p.matches(".*[A-Za-z].*") && p.matches(".*\\d.*");
    }

    private static Res sendVerification(StubServer s, String email) {
        JsonObject u = s.user(email);
        if (u == null) throw fail(404, "User not found");
        if (!u.has("verified") || bool(u, "verified")) throw fail(400, "Account already verified");
        mail(s, str(u, "email"), "verify-email", verifyLink(s, u));
        return noContent();
    }

    private static String verifyLink(StubServer s, JsonObject u) {
        String token = UUID.randomUUID().toString();
        s.memory.put("verify:" + token, obj("userId", str(u, "id")));
        return str(s.config().getAsJsonObject("environment"), "appGateway") + "/api/v1/accounts/verify?token=" + token;
    }

    /** Records a mail the real service would send; StubServer.snapshot("outbox") shows them. */
    private static void mail(StubServer s, String to, String kind, String link) {
        s.table("outbox").add(obj("to", to, "kind", kind, "link", link, "time", System.currentTimeMillis()));
    }

    private static JsonObject keycloakProfile(JsonObject u) {
        String given = str(u, "givenName", "");
        String family = str(u, "familyName", "");
        return obj("sub", str(u, "subject", str(u, "id")), "name", (given + " " + family).trim(), "email", str(u, "email"),
                "avatar", str(u, "avatar", ""), "dob", str(u, "dob", ""), "gender", str(u, "gender", ""),
                "email_verified", !u.has("verified") || bool(u, "verified"), "given_name", given, "family_name", family,
                "preferred_username", str(u, "email"));
    }

    private static JsonObject personResponse(JsonObject u) {
        String given = str(u, "givenName", "");
        String family = str(u, "familyName", "");
        JsonObject person = obj("id", str(u, "id"), "familyName", family, "givenName", given,
                "middleName", str(u, "middleName", ""), "displayName", str(u, "displayName", (given + " " + family).trim()),
                "nickname", str(u, "nickname", ""), "gender", str(u, "gender", ""), "dateOfBirth", str(u, "dob", ""),
                "email", str(u, "email"), "ethnicity", str(u, "ethnicity", ""), "honorificPrefix", str(u, "honorificPrefix", ""),
                "honorificSuffix", str(u, "honorificSuffix", ""), "tenantId", str(u, "tenantId", ""));
        JsonObject res = obj("serviceCode", 0, "serviceMessage", "");
        res.add("person", person);
        return res;
    }

    private static JsonObject deleteResult(String code, String message, JsonObject u) {
        JsonObject res = obj("serviceCode", code, "serviceMessage", message);
        if (u != null) {
            res.add("content", obj("id", str(u, "id"), "verified", !u.has("verified") || bool(u, "verified"),
                    "active", false, "email", str(u, "email"), "personId", str(u, "id")));
        }
        return res;
    }

    /** Compares dotted versions numerically ("1.9.2" < "1.10"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        String digits = part.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
