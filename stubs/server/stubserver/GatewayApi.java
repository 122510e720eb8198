/*
 * Stand-in for the Parent Portal app gateway ({appEndpoint}/api/...) and the AFM gateway, part of the stub
 * server (see StubServer): students and their access requests, tenants and tenant settings, feature
 * permissions, registration codes, followed vehicles and their live positions, trips, alert zones,
 * transportation and ride requests, inbox, scan histories, notification subscriptions, account settings
 * and schools. Every write changes the in-memory data later reads return.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

final class GatewayApi {

    private static final String SUBSCRIPTION = "REGISTRATIONCODE_SUBSCRIPTION";
    private static final String FOLLOW = "BUS_FOLLOW_REQUEST";
    private static final String VEHICLE_ZONE = "REGISTRATION_CODE_ALERT_ZONE";
    private static final String STUDENT_ZONE = "STUDENT_TRIPS_ALERTZONE";

    private GatewayApi() {
    }

    static void register(StubServer s) {
        students(s);
        tenants(s);
        vehicles(s);
        accessRequests(s);
        alertZones(s);
        transportation(s);
        inbox(s);
        subscriptions(s);
        schools(s);
    }

    /**
     * A success body holding value under key. serviceCode is left out: the app reads it as a String in some
     * responses and as an Int in others (ApiResponseV2, TripsApiResponse), and null suits both.
     */
    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject res = new JsonObject();
        res.add(key, value);
        return res;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String isoNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(now());
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page) * Math.max(1, size));
        return all.subList(from, Math.min(all.size(), from + Math.max(1, size)));
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw fail(400, "Not a number: " + value);
        }
    }

    // ---------------------------------------------------------------- students

    private static void students(StubServer s) {
        s.on("GET", "/api/v1(?:/pp)?/users/([^/]+)/studentAccessRequests", req -> {
            JsonObject u = s.mustUser(req, req.group(1));
            List<String> wanted = List.of(req.query.getOrDefault("status", "approved,rejected,pending,denied").toLowerCase().split(","));
            List<JsonObject> rows = s.rows("studentAccessRequests",
                    r -> str(u, "id").equals(str(r, "userId")) && wanted.contains(str(r, "status", "").toLowerCase()));
            JsonObject res = obj("success", true);
            res.add("studentAccessRequests", array(rows, GatewayApi::accessRequestView));
            return ok(res);
        });
        s.on("GET", "/api/v1/pp/studentAccessRequests/([^/]+)", req ->
                ok(wrap("result", accessRequestView(s.mustRow("studentAccessRequests", "id", req.group(1))))));
        s.on("PUT", "/api/v1/studentAccessRequests/([^/]+)", req -> {
            JsonObject r = s.mustRow("studentAccessRequests", "id", req.group(1));
            String status = str(req.obj(), "status");
            if (empty(status)) throw fail(400, "status is required");
            r.addProperty("status", status.toLowerCase());
            r.addProperty("updatedAt", isoNow());
            JsonArray res = new JsonArray();
            res.add(accessRequestView(r));
            return ok(res);
        });
        s.on("POST", "/api/v2/studentAccessRequests", req -> {
            JsonObject body = req.obj();
            JsonObject u = s.user(req, str(body, "personId"));
            if (u == null) throw fail(400, "Unknown requester");
            JsonObject school = s.row("schools", "id", str(body, "schoolId"));
            if (school == null) throw fail(400, "Unknown school");
            JsonObject tenant = s.mustRow("tenants", "id", str(school, "tenantId"));
            if (bool(tenant, "addStudentBlocked")) throw fail(403, "Adding students is blocked for this district");
            List<JsonObject> found = s.rows("students", st -> str(school, "id").equals(str(st, "schoolId"))
                    && same(str(body, "studentDistrictId"), str(st, "studentDistrictId"))
                    && matchesIfGiven(body, st, "lastName") && matchesIfGiven(body, st, "firstName")
                    && matchesIfGiven(body, st, "dob") && matchesIfGiven(body, st, "sarCode"));
            if (found.isEmpty()) throw fail(400, "Student not found");
            JsonObject student = found.get(0);
            String userId = str(u, "id");
            if (!s.rows("studentAccessRequests", r -> userId.equals(str(r, "userId"))
                    && str(student, "studentId").equals(str(r, "studentId"))
                    && List.of("pending", "approved").contains(str(r, "status", ""))).isEmpty())
                throw fail(400, "Student already added");
            JsonObject r = student.deepCopy();
            r.addProperty("id", newId("sar"));
            r.addProperty("userId", userId);
            r.addProperty("personId", userId);
            r.addProperty("schoolName", str(school, "name"));
            r.addProperty("requesterFirstName", str(u, "givenName", ""));
            r.addProperty("requesterLastName", str(u, "familyName", ""));
            r.addProperty("requesterEmail", str(u, "email"));
            r.addProperty("status", bool(tenant, "autoApproveStudents") ? "approved" : "pending");
            r.addProperty("requesterPhoneNumber", "");
            r.addProperty("statusNotes", "");
            r.addProperty("agent", str(body, "sourceApp", "PP"));
            r.addProperty("createdAt", isoNow());
            r.addProperty("updatedAt", isoNow());
            s.table("studentAccessRequests").add(r);
            return ok(wrap("student", accessRequestView(r)));
        });
        s.on("POST", "/api/v1/scanhistories/search", req -> {
            JsonObject body = req.obj();
            JsonObject c = body.has("criteria") ? body.getAsJsonObject("criteria") : new JsonObject();
            long from = num(body, "fromTime", Long.MIN_VALUE);
            long to = num(body, "toTime", Long.MAX_VALUE);
            List<JsonObject> rows = s.rows("scanHistories", h -> {
                for (String f : new String[]{"studentId", "vehicleId", "tenantId", "busNumber"})
                    if (!empty(str(c, f)) && !str(c, f).equals(str(h, f))) return false;
                long t = eventTime(h);
                return t >= from && t <= to;
            });
            Comparator<JsonObject> order = Comparator.comparingLong(GatewayApi::eventTime);
            rows.sort("ASC".equalsIgnoreCase(str(body, "sortOrder")) ? order : order.reversed());
            JsonArray result = new JsonArray();
            page(rows, (int) num(body, "page", 0), (int) num(body, "size", 25)).forEach(result::add);
            return ok(wrap("result", result));
        });
        s.on("POST", "/api/v2/students/trips", req -> {
            JsonArray lookups = new JsonArray();
            for (JsonElement e : req.arr()) {
                JsonObject q = e.getAsJsonObject();
                String studentId = str(q, "studentId");
                List<JsonObject> trips = s.rows("trips", t -> str(t, "studentId", "").equals(studentId)
                        && (empty(str(q, "tenantId")) || str(q, "tenantId").equals(str(t, "tenantId"))));
                if (trips.isEmpty()) continue;
                JsonObject lookup = new JsonObject();
                JsonObject student = s.row("students", "studentId", studentId);
                if (student != null) lookup.add("student", student.deepCopy());
                lookup.add("trips", array(trips, t -> tripView(s, t)));
                lookups.add(lookup);
            }
            if (lookups.size() == 0) throw fail(404, "No trip found");
            return ok(wrap("transportationLookups", lookups));
        });
    }

    private static boolean matchesIfGiven(JsonObject body, JsonObject student, String field) {
        String given = str(body, field);
        return empty(given) || same(given.trim(), str(student, field));
    }

    private static JsonObject accessRequestView(JsonObject r) {
        JsonObject v = r.deepCopy();
        v.addProperty("updateAt", str(r, "updatedAt"));
        if (!v.has("messages")) v.add("messages", new JsonObject());
        return v;
    }

    private static long eventTime(JsonObject scan) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(str(scan, "eventtime")).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static JsonObject tripView(StubServer s, JsonObject trip) {
        JsonObject v = trip.deepCopy();
        JsonObject vehicle = s.row("vehicles", "id", str(trip, "vehicleId"));
        if (vehicle != null)
            v.add("vehicle", obj("vehicleId", str(vehicle, "id"), "busNumber", str(vehicle, "busNumber"), "name", str(vehicle, "name")));
        JsonObject school = s.row("schools", "id", str(trip, "schoolId"));
        if (school != null) v.add("school", school.deepCopy());
        return v;
    }

    // ---------------------------------------------------------------- tenants, settings, feature permissions

    private static void tenants(StubServer s) {
        s.on("GET", "/api/v2.0/tenants/accessCode/([^/]+)", req -> {
            List<JsonObject> t = s.rows("tenants", x -> same(req.group(1), str(x, "accessCode")));
            if (t.isEmpty()) throw fail(404, "Access code not found");
            return ok(wrap("result", t.get(0).deepCopy()));
        });
        s.on("POST", "/api/v2.0/tenants/search", req -> {
            List<String> ids = strings(req.arr());
            return ok(wrap("content", array(s.rows("tenants", t -> ids.contains(str(t, "id"))),
                    t -> obj("id", str(t, "id"), "tenantTimezone", str(t, "tenantTimezone")))));
        });
        s.on("GET", "/api/v1.0/tenantsettings/([^/]+)", req -> {
            String tenantId = s.mustRow("tenants", "id", req.group(1)).get("id").getAsString();
            List<String> types = List.of(req.query.getOrDefault("settingTypes", "").split(","));
            return ok(wrap("result", array(settings(s, tenantId, types), JsonObject::deepCopy)));
        });
        s.on("POST", "/api/v1.0/tenantsettings/search", req -> {
            JsonObject body = req.obj();
            List<String> types = strings(body.get("settingTypes"));
            JsonArray result = new JsonArray();
            for (String tenantId : strings(body.get("tenantIds"))) {
                if (s.row("tenants", "id", tenantId) == null) continue;
                JsonObject entry = obj("tenantId", tenantId);
                entry.add("tenantSettings", array(settings(s, tenantId, types), JsonObject::deepCopy));
                result.add(entry);
            }
            return ok(wrap("result", result));
        });
        s.on("POST", "/api/v1/afm/snapshot", req -> {
            JsonObject permissions = s.db.getAsJsonObject("featurePermissions");
            JsonObject byTenant = permissions.getAsJsonObject("tenants");
            JsonArray tenants = new JsonArray();
            for (String tenantId : strings(req.obj().get("tenantIds"))) {
                if (!byTenant.has(tenantId)) continue;
                JsonObject t = byTenant.getAsJsonObject(tenantId).deepCopy();
                t.addProperty("tenantId", tenantId);
                tenants.add(t);
            }
            JsonObject result = new JsonObject();
            result.add("application", permissions.get("application").deepCopy());
            result.add("tenants", tenants);
            JsonObject res = obj("serviceCode", 0, "serviceMessage", "");
            res.add("result", result);
            return ok(res);
        });
    }

    private static List<JsonObject> settings(StubServer s, String tenantId, List<String> types) {
        return s.rows("tenantSettings", x -> tenantId.equals(str(x, "tenantId"))
                && (types.isEmpty() || types.contains(str(x, "settingType"))));
    }

    // ---------------------------------------------------------------- vehicles and live positions

    private static void vehicles(StubServer s) {
        s.on("GET", "/api/v1/pp/vehicleliveevents", req -> {
            String vehicleId = req.query.get("vehicleId");
            if (empty(vehicleId)) throw fail(400, "vehicleId is required");
            JsonObject v = s.mustRow("vehicles", "id", vehicleId);
            String tenantId = req.query.get("tenantId");
            if (!empty(tenantId) && !tenantId.equals(str(v, "tenantId"))) throw fail(400, "Vehicle is outside the district");
            JsonObject res = new JsonObject();
            res.add("status", position(v));
            return ok(res);
        });
        s.on("POST", "/api/v1.0/vehicleliveevents/search", req -> {
            JsonArray result = new JsonArray();
            for (String id : strings(req.arr())) {
                JsonObject v = s.row("vehicles", "id", id);
                JsonElement p = v == null ? null : position(v);
                if (p != null && p.isJsonObject()) result.add(p);
            }
            return ok(wrap("result", result));
        });
        s.on("GET", "/api/v1/pp/registrationcodes", req -> {
            JsonObject code = codeByText(s, req.query.get("registrationcode"));
            if (code == null) throw fail(404, "Registration code not found");
            int size = intParam(req.query.get("size"), 50);
            int page = intParam(req.query.get("page"), 0);
            List<JsonObject> all = codeVehicles(s, code);
            JsonObject res = wrap("vehicles", array(page(all, page, size), v -> vehicleView(s, v)));
            res.add("paging", obj("currentPage", page, "totalPages", (all.size() + size - 1) / size,
                    "elementsInPage", page(all, page, size).size(), "totalElements", all.size()));
            return ok(res);
        });
        s.on("POST", "/api/v3.0/vehicles/search", req -> {
            List<String> tenantIds = strings(req.obj().get("tenantUUIDs"));
            JsonObject u = s.caller(req);
            List<JsonObject> all = s.rows("vehicles", v -> tenantIds.contains(str(v, "tenantId")));
            return ok(wrap("vehicles", array(page(all, intParam(req.query.get("page"), 0), intParam(req.query.get("size"), 2000)), v -> {
                JsonObject view = vehicleView(s, v);
                view.addProperty("isFollow", u != null && !s.rows("accessRequests", r -> FOLLOW.equals(str(r, "type"))
                        && same(str(u, "email"), str(r, "userId")) && str(v, "id").equals(str(r, "vehicleId"))).isEmpty());
                return view;
            })));
        });
    }

    /**
     * Where the vehicle is now: it runs its path (a loop of [lat, lng] points) once every loopSeconds;
     * null (JSON null) when the vehicle has no path.
     */
    static JsonElement position(JsonObject v) {
        JsonArray path = v.has("path") ? v.getAsJsonArray("path") : new JsonArray();
        if (path.size() == 0) return com.google.gson.JsonNull.INSTANCE;
        long loop = num(v, "loopSeconds", 600) * 1000;
        double[] lat = new double[path.size() + 1];
        double[] lng = new double[path.size() + 1];
        double[] at = new double[path.size() + 1];
        for (int i = 0; i <= path.size(); i++) {
            JsonArray p = path.get(i % path.size()).getAsJsonArray();
            lat[i] = p.get(0).getAsDouble();
            lng[i] = p.get(1).getAsDouble();
            at[i] = i == 0 ? 0 : at[i - 1] + Math.hypot(lat[i] - lat[i - 1], lng[i] - lng[i - 1]);
        }
        long time = now();
        double target = at[path.size()] * (time % loop) / loop;
        int i = 0;
        while (i < path.size() - 1 && at[i + 1] < target) i++;
        double span = at[i + 1] - at[i];
        double f = span == 0 ? 0 : (target - at[i]) / span;
        return obj("latitude", (float) (lat[i] + f * (lat[i + 1] - lat[i])), "longitude", (float) (lng[i] + f * (lng[i + 1] - lng[i])),
                "vehicleId", str(v, "id"), "lastUpdateTime", time);
    }

    private static JsonObject vehicleView(StubServer s, JsonObject v) {
        JsonObject tenant = s.row("tenants", "id", str(v, "tenantId"));
        return obj("id", str(v, "id"), "name", str(v, "name"), "busNumber", str(v, "busNumber"), "routeCode", str(v, "routeCode"),
                "tenantId", str(v, "tenantId"), "tenantName", tenant == null ? "" : str(tenant, "displayName"));
    }

    private static JsonObject codeByText(StubServer s, String text) {
        List<JsonObject> codes = s.rows("registrationCodes", c -> same(text, str(c, "code")));
        return codes.isEmpty() ? null : codes.get(0);
    }

    private static List<JsonObject> codeVehicles(StubServer s, JsonObject code) {
        List<String> ids = strings(code.get("vehicleIds"));
        return s.rows("vehicles", v -> ids.contains(str(v, "id")));
    }

    // ---------------------------------------------------------------- registration-code subscriptions and followed vehicles

    private static void accessRequests(StubServer s) {
        s.on("POST", "/api/v2/pp/accessRequests/search", req -> {
            JsonObject body = req.obj();
            JsonObject accept = body.getAsJsonObject("query").getAsJsonObject("accept");
            List<JsonObject> rows = s.rows("accessRequests", r -> same(str(accept, "userId"), str(r, "userId"))
                    && (empty(str(accept, "type")) || str(accept, "type").equals(str(r, "type")))
                    && (empty(str(accept, "registrationCode")) || same(str(accept, "registrationCode"), codeText(s, r))));
            return ok(wrap("result", array(page(rows, (int) num(body, "page", 0), (int) num(body, "size", 50)), r -> accessView(s, r))));
        });
        s.on("POST", "/api/v2/accessrequests", req -> {
            JsonObject body = req.obj();
            JsonObject u = s.mustUser(str(body, "userId"));
            JsonObject code = codeByText(s, str(body, "registrationCode"));
            if (code == null || "Revoked".equals(str(code, "status")) || num(code, "expirationDate", Long.MAX_VALUE) < now())
                throw fail(400, "Invalid registration code");
            if (!s.rows("accessRequests", r -> SUBSCRIPTION.equals(str(r, "type")) && same(str(u, "email"), str(r, "userId"))
                    && str(code, "id").equals(str(r, "registrationCodeId"))).isEmpty())
                throw fail(409, "Registration code already added");
            JsonObject r = obj("id", newId("ar"), "userId", str(u, "email"), "type", SUBSCRIPTION,
                    "registrationCodeId", str(code, "id"), "tenantId", str(code, "tenantId"), "deviceId", str(body, "deviceId"),
                    "personId", str(body, "personId"), "givenName", str(body, "givenName"), "familyName", str(body, "familyName"),
                    "updatetime", now());
            s.table("accessRequests").add(r);
            return ok(wrap("result", accessView(s, r)));
        });
        s.on("DELETE", "/api/v2/accessrequests/([^/]+)", req -> {
            JsonObject r = s.row("accessRequests", "id", req.group(1));
            if (r == null) throw fail(400, "Access request not found");
            removeAccess(s, r);
            return noContent();
        });
        s.on("POST", "/api/v2/accessrequests/([^/]+)/vehicles", req -> {
            JsonObject sub = s.mustRow("accessRequests", "id", req.group(1));
            if (!SUBSCRIPTION.equals(str(sub, "type"))) throw fail(400, "Not a registration code subscription");
            JsonObject body = req.obj();
            String vehicleId = str(body, "vehicleId");
            JsonObject code = s.mustRow("registrationCodes", "id", str(sub, "registrationCodeId"));
            if (!strings(code.get("vehicleIds")).contains(vehicleId)) return json(400, obj("serviceCode", 13039, "serviceMessage", "Invalid vehicle information"));
            if (strings(code.get("blacklistedVehicleIds")).contains(vehicleId)) return json(400, obj("serviceCode", 13027, "serviceMessage", "Vehicle is blacklisted"));
            if (!s.rows("accessRequests", r -> FOLLOW.equals(str(r, "type")) && same(str(sub, "userId"), str(r, "userId"))
                    && vehicleId.equals(str(r, "vehicleId"))).isEmpty())
                return json(400, obj("serviceCode", 13040, "serviceMessage", "Vehicle already followed"));
            JsonObject r = obj("id", newId("ar"), "userId", str(sub, "userId"), "type", FOLLOW, "registrationCodeId", str(code, "id"),
                    "tenantId", str(code, "tenantId"), "vehicleId", vehicleId, "enable", true, "deviceId", str(body, "deviceId"),
                    "updatetime", now());
            s.table("accessRequests").add(r);
            return ok(wrap("result", accessView(s, r)));
        });
        s.on("POST", "/api/v1/pp/settings/vehicles/status", req -> {
            JsonObject body = req.obj();
            String userId = str(body, "userId");
            boolean enabled = bool(body, "enabled");
            if (!empty(str(body, "tripId"))) {
                List<JsonObject> zones = s.rows("alertZones", z -> same(userId, str(z, "userId")) && str(body, "tripId").equals(str(z, "tripId")));
                zones.forEach(z -> z.addProperty("enabled", enabled));
                return ok(wrap("result", array(zones, JsonObject::deepCopy)));
            }
            List<JsonObject> follows = s.rows("accessRequests", r -> FOLLOW.equals(str(r, "type")) && same(userId, str(r, "userId"))
                    && str(r, "vehicleId", "").equals(str(body, "vehicleId"))
                    && (empty(str(body, "registrationCodeId")) || str(body, "registrationCodeId").equals(str(r, "registrationCodeId"))));
            if (follows.isEmpty()) throw fail(404, "Followed vehicle not found");
            follows.forEach(r -> r.addProperty("enable", enabled));
            return ok(wrap("result", array(follows, r -> accessView(s, r))));
        });

        // The earlier (v1) form of the same data: one entry per user holding its districts.
        s.on("POST", "/api/v1/accessrequest/search", req -> {
            JsonObject accept = req.obj().getAsJsonObject("query").getAsJsonObject("accept");
            JsonArray result = new JsonArray();
            for (String email : strings(accept.get("userid"))) {
                JsonArray tenants = new JsonArray();
                for (JsonObject sub : s.rows("accessRequests", r -> SUBSCRIPTION.equals(str(r, "type")) && same(email, str(r, "userId")))) {
                    JsonObject view = accessView(s, sub);
                    JsonObject d = obj("registrationcode", str(view, "registrationCode"), "tenantid", str(view, "tenantId"),
                            "tenantname", str(view, "tenantName"), "updatetime", num(view, "updatetime", 0));
                    d.add("vehicles", array(s.rows("accessRequests", r -> FOLLOW.equals(str(r, "type")) && same(email, str(r, "userId"))
                                    && str(sub, "registrationCodeId").equals(str(r, "registrationCodeId"))),
                            r -> obj("vehicleid", str(r, "vehicleId"), "busnumber", str(accessView(s, r), "busNumber"))));
                    tenants.add(d);
                }
                JsonObject entry = obj("userid", email);
                entry.add("tenants", tenants);
                result.add(entry);
            }
            return ok(wrap("result", result));
        });
        s.on("POST", "/api/v1/accessrequest", req -> {
            JsonObject created = obj("createdRegistration", 0, "erroredRegistration", 0);
            forEachV1Tenant(s, req.obj(), (u, t) -> {
                JsonObject code = codeByText(s, str(t, "registrationcode"));
                boolean exists = code != null && !s.rows("accessRequests", r -> SUBSCRIPTION.equals(str(r, "type"))
                        && same(str(u, "email"), str(r, "userId")) && str(code, "id").equals(str(r, "registrationCodeId"))).isEmpty();
                if (code == null || exists) {
                    created.addProperty("erroredRegistration", num(created, "erroredRegistration", 0) + 1);
                    return;
                }
                s.table("accessRequests").add(obj("id", newId("ar"), "userId", str(u, "email"), "type", SUBSCRIPTION,
                        "registrationCodeId", str(code, "id"), "tenantId", str(code, "tenantId"), "updatetime", now()));
                created.addProperty("createdRegistration", num(created, "createdRegistration", 0) + 1);
            });
            boolean anyError = num(created, "erroredRegistration", 0) > 0;
            JsonObject res = obj("serviceCode", anyError ? "13022" : "", "serviceMessage", anyError ? "Partial Insert/Update done" : "");
            res.add("accessRequests", created);
            res.add("result", new JsonArray());
            return ok(res);
        });
        s.on("DELETE", "/api/v1/accessrequest", req -> {
            forEachV1Tenant(s, req.obj(), (u, t) -> s.rows("accessRequests", r -> SUBSCRIPTION.equals(str(r, "type"))
                    && same(str(u, "email"), str(r, "userId")) && str(t, "tenantid", "").equals(str(r, "tenantId")))
                    .forEach(r -> removeAccess(s, r)));
            // A body: the app takes an empty reply to this call for a failure.
            return ok(new JsonObject());
        });
        s.on("PATCH", "/api/v1/accessrequest/vehicles", req -> {
            forEachV1Tenant(s, req.obj(), (u, t) -> {
                List<JsonObject> subs = s.rows("accessRequests", r -> SUBSCRIPTION.equals(str(r, "type"))
                        && same(str(u, "email"), str(r, "userId")) && str(t, "tenantid", "").equals(str(r, "tenantId")));
                if (subs.isEmpty()) throw fail(404, "Not subscribed to this district");
                for (String vehicleId : v1VehicleIds(t)) {
                    s.table("accessRequests").add(obj("id", newId("ar"), "userId", str(u, "email"), "type", FOLLOW,
                            "registrationCodeId", str(subs.get(0), "registrationCodeId"), "tenantId", str(t, "tenantid"),
                            "vehicleId", vehicleId, "enable", true, "updatetime", now()));
                }
            });
            return noContent();
        });
        s.on("DELETE", "/api/v1/accessrequest/vehicles", req -> {
            forEachV1Tenant(s, req.obj(), (u, t) -> {
                List<String> ids = v1VehicleIds(t);
                s.rows("accessRequests", r -> FOLLOW.equals(str(r, "type")) && same(str(u, "email"), str(r, "userId"))
                        && ids.contains(str(r, "vehicleId"))).forEach(r -> removeAccess(s, r));
            });
            return noContent();
        });
    }

    private interface V1Action {
        void apply(JsonObject user, JsonObject tenant);
    }

    private static void forEachV1Tenant(StubServer s, JsonObject body, V1Action action) {
        for (JsonElement e : body.getAsJsonArray("users")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject u = s.mustUser(str(entry, "userid"));
            for (JsonElement t : entry.getAsJsonArray("tenants")) action.apply(u, t.getAsJsonObject());
        }
    }

    private static List<String> v1VehicleIds(JsonObject tenant) {
        List<String> ids = new ArrayList<>();
        if (tenant.has("vehicles")) tenant.getAsJsonArray("vehicles").forEach(v -> ids.add(str(v.getAsJsonObject(), "vehicleid")));
        return ids;
    }

    /** Removes a subscription with its followed vehicles, or one followed vehicle, and their alert zones. */
    private static void removeAccess(StubServer s, JsonObject r) {
        String user = str(r, "userId");
        String codeId = str(r, "registrationCodeId");
        if (SUBSCRIPTION.equals(str(r, "type"))) {
            s.removeRows("accessRequests", x -> same(user, str(x, "userId")) && str(x, "registrationCodeId", "").equals(codeId));
            s.removeRows("alertZones", z -> VEHICLE_ZONE.equals(str(z, "type")) && same(user, str(z, "userId"))
                    && str(z, "registrationCodeId", "").equals(codeId));
        } else {
            s.removeRows("accessRequests", x -> x == r);
            s.removeRows("alertZones", z -> VEHICLE_ZONE.equals(str(z, "type")) && same(user, str(z, "userId"))
                    && str(z, "vehicleId", "").equals(str(r, "vehicleId")));
        }
    }

    private static String codeText(StubServer s, JsonObject r) {
        JsonObject code = s.row("registrationCodes", "id", str(r, "registrationCodeId"));
        return code == null ? null : str(code, "code");
    }

    private static JsonObject accessView(StubServer s, JsonObject r) {
        JsonObject v = r.deepCopy();
        JsonObject code = s.row("registrationCodes", "id", str(r, "registrationCodeId"));
        if (code != null) {
            v.addProperty("registrationCode", str(code, "code"));
            v.addProperty("registrationCodeName", str(code, "name", ""));
            v.addProperty("registrationCodeDescription", str(code, "description", ""));
            v.addProperty("description", str(code, "description", ""));
            v.addProperty("status", str(code, "status", "Active"));
            v.addProperty("expirationDate", num(code, "expirationDate", 0));
        }
        JsonObject tenant = s.row("tenants", "id", str(r, "tenantId"));
        if (tenant != null) {
            v.addProperty("tenantName", str(tenant, "name"));
            v.addProperty("tenantDisplayName", str(tenant, "displayName"));
        }
        JsonObject vehicle = s.row("vehicles", "id", str(r, "vehicleId"));
        if (vehicle != null) {
            v.addProperty("busNumber", str(vehicle, "busNumber"));
            v.addProperty("vehicleName", str(vehicle, "name"));
            v.addProperty("routeCode", str(vehicle, "routeCode"));
        }
        String user = str(r, "userId");
        v.addProperty("numberOfAlertZone", s.rows("alertZones", z -> VEHICLE_ZONE.equals(str(z, "type")) && same(user, str(z, "userId"))
                && str(z, "vehicleId", "").equals(str(r, "vehicleId"))).size());
        v.addProperty("busFollowRequestCount", s.rows("accessRequests", x -> FOLLOW.equals(str(x, "type")) && same(user, str(x, "userId"))
                && str(x, "registrationCodeId", "").equals(str(r, "registrationCodeId"))).size());
        return v;
    }

    // ---------------------------------------------------------------- alert zones

    private static void alertZones(StubServer s) {
        s.on("POST", "/api/v1/geofences/search", req -> {
            JsonObject body = req.obj();
            List<String> studentIds = strings(body.get("studentIds"));
            List<String> tripIds = strings(body.get("tripIds"));
            List<JsonObject> zones = s.rows("alertZones", z -> same(str(body, "userId"), str(z, "userId"))
                    && (!body.has("studentIds") || studentIds.contains(str(z, "studentId")))
                    && (empty(str(body, "type")) || str(body, "type").equals(str(z, "type")))
                    && (empty(str(body, "vehicleId")) || str(body, "vehicleId").equals(str(z, "vehicleId")))
                    && (empty(str(body, "registrationCodeId")) || str(body, "registrationCodeId").equals(str(z, "registrationCodeId")))
                    && (tripIds.isEmpty() || tripIds.contains(str(z, "tripId"))));
            return ok(wrap("result", array(zones, JsonObject::deepCopy)));
        });
        s.on("POST", "/api/v1/geofences", req -> {
            JsonObject z = req.obj().deepCopy();
            validateZone(z);
            s.mustUser(str(z, "userId"));
            boolean vehicleZone = VEHICLE_ZONE.equals(str(z, "type"));
            Predicate<JsonObject> sameTarget = vehicleZone
                    ? x -> str(x, "vehicleId", "").equals(str(z, "vehicleId"))
                    : x -> str(x, "tripId", "").equals(str(z, "tripId"));
            long max = num(s.config(), vehicleZone ? "maxAlertZonesPerVehicle" : "maxAlertZonesPerTrip", 6);
            if (s.rows("alertZones", x -> same(str(z, "userId"), str(x, "userId")) && sameTarget.test(x)).size() >= max)
                return json(400, obj("serviceCode", "8003", "serviceMessage", "Maximum number of alert zones reached"));
            z.addProperty("alertZoneId", newId("az"));
            s.table("alertZones").add(z);
            return ok(wrap("result", z.deepCopy()));
        });
        s.on("PUT", "/api/v1/geofences/([^/]+)", req -> {
            JsonObject z = s.mustRow("alertZones", "alertZoneId", req.group(1));
            JsonObject body = req.obj();
            validateZone(body);
            // A field the app sends blank (the trip alert zone editor sends no name or type) stays as it is,
            // except the shape: the update replaces it, so a shape the body leaves out (a circle after a polygon) goes.
            for (String key : new String[]{"alertZoneLocation", "alertZonePolygonLocation"})
                if (!(body.get(key) instanceof JsonObject)) z.remove(key);
            for (String key : body.keySet()) {
                JsonElement v = body.get(key);
                if (key.equals("alertZoneId") || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isEmpty())) continue;
                z.add(key, v);
            }
            return ok(wrap("result", z.deepCopy()));
        });
        Handler delete = req -> {
            s.mustRow("alertZones", "alertZoneId", req.group(1));
            s.removeRows("alertZones", z -> req.group(1).equals(str(z, "alertZoneId")));
            return noContent();
        };
        s.on("DELETE", "/api/v1/geofences/([^/]+)", delete);
        s.on("DELETE", "/api/v2/subscriptions/alertzones/([^/]+)", delete);
        s.on("POST", "/api/v1/geofences/defaultTripAlertZone", req -> {
            JsonObject body = req.obj();
            JsonObject u = s.mustUser(str(body, "userEmail"));
            String studentId = str(body, "studentId");
            s.mustRow("students", "studentId", studentId);
            JsonArray created = new JsonArray();
            for (JsonObject trip : s.rows("trips", t -> str(t, "studentId", "").equals(studentId))) {
                String tripId = str(trip, "tripId");
                if (!s.rows("alertZones", z -> same(str(u, "email"), str(z, "userId")) && tripId.equals(str(z, "tripId"))).isEmpty())
                    continue;
                JsonObject stop = trip.getAsJsonObject("toSchool".equals(str(trip, "type")) ? "pickUp" : "dropOff");
                if (stop == null) continue;
                JsonObject vehicle = s.row("vehicles", "id", str(trip, "vehicleId"));
                JsonObject z = obj("alertZoneId", newId("az"), "alertZoneName", str(stop, "stopName"),
                        "alertZoneAddress", str(stop, "description", ""), "type", STUDENT_ZONE, "enabled", true,
                        "userId", str(u, "email"), "tripId", tripId, "tripFrequency", str(trip, "frequency"),
                        "tripType", str(trip, "type"), "studentId", studentId, "schoolId", str(trip, "schoolId"),
                        "tenantId", str(trip, "tenantId"), "routeCode", str(trip, "routeCode"), "runCode", str(trip, "runCode"),
                        "vehicleId", str(trip, "vehicleId"), "busNumber", vehicle == null ? null : str(vehicle, "busNumber"),
                        "localTimezone", str(body, "localTimeZone", "UTC"), "localFromTime", hourMinute(str(stop, "time"), -30),
                        "localToTime", hourMinute(str(stop, "time"), 30));
                JsonArray center = new JsonArray();
                center.add(stop.get("longitude").getAsDouble());
                center.add(stop.get("latitude").getAsDouble());
                JsonObject location = obj("radius", str(s.config(), "defaultAlertZoneRadius", "0.25mi"), "type", "circle");
                location.add("coordinates", center);
                z.add("alertZoneLocation", location);
                s.table("alertZones").add(z);
                created.add(z.deepCopy());
            }
            return ok(wrap("result", created));
        });
    }

    private static void validateZone(JsonObject z) {
        JsonElement polygon = z.get("alertZonePolygonLocation");
        if (polygon != null && polygon.isJsonObject()) {
            JsonElement coords = polygon.getAsJsonObject().get("coordinates");
            int n = coords != null && coords.isJsonObject() ? coords.getAsJsonObject().size() : 0;
            if (n < 3 || n > 6) throw new Fail(json(400, obj("serviceCode", "8006", "serviceMessage", "Invalid polygon")));
        } else if (!(z.get("alertZoneLocation") instanceof JsonObject)) {
            throw fail(400, "alertZoneLocation is required");
        }
    }

    private static String hourMinute(String time, int shiftMinutes) {
        if (empty(time)) return null;
        String[] p = time.split(":");
        int minutes = Math.floorMod(Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]) + shiftMinutes, 24 * 60);
        return (minutes / 60) + ":" + (minutes % 60);
    }

    // ---------------------------------------------------------------- transportation and ride requests

    private static void transportation(StubServer s) {
        String base = "/api/v1/transportationRequests";
        s.on("POST", base + "/search", req -> {
            JsonObject q = req.obj().getAsJsonObject("query");
            List<String> students = strings(q.get("studentUUID"));
            List<String> statuses = new ArrayList<>();
            strings(q.get("status")).forEach(x -> statuses.add(x.toLowerCase()));
            boolean archived = bool(q, "archived");
            List<JsonObject> rows = s.rows("transportationRequests", t -> students.contains(str(t, "studentUUID"))
                    && bool(t, "archived") == archived && (statuses.isEmpty() || statuses.contains(str(t, "status", "").toLowerCase())));
            rows.sort(Comparator.comparingLong(t -> -num(t, "requestDateTime", 0)));
            return ok(wrap("result", array(rows, JsonObject::deepCopy)));
        });
        s.on("GET", base + "/([^/]+)", req -> ok(wrap("result", s.mustRow("transportationRequests", "id", req.group(1)).deepCopy())));
        s.on("POST", base, req -> {
            JsonObject u = s.caller(req);
            JsonArray created = new JsonArray();
            for (JsonElement e : req.arr()) {
                JsonObject add = e.getAsJsonObject();
                JsonObject student = s.row("students", "studentId", str(add, "studentUUID"));
                if (student == null) throw fail(400, "Unknown student " + str(add, "studentUUID"));
                if (empty(str(add, "requestType")) || empty(str(add, "addressLine1"))) throw fail(400, "requestType and addressLine1 are required");
                JsonObject school = s.row("schools", "id", str(student, "schoolId"));
                JsonObject t = add.deepCopy();
                t.addProperty("id", newId("tr"));
                t.addProperty("tenantUUID", str(student, "tenantId"));
                // A ride request is received at once (the child details screen lists and cancels it as such).
                t.addProperty("status", "RIDE_REQUEST".equals(str(add, "submitType")) ? "received" : "pending");
                t.addProperty("archived", false);
                t.addProperty("requestDateTime", now());
                t.addProperty("studentGivenName", str(student, "firstName"));
                t.addProperty("studentFamilyName", str(student, "lastName"));
                t.addProperty("studentDistrictId", str(student, "studentDistrictId"));
                t.addProperty("schoolUUID", str(student, "schoolId"));
                t.addProperty("schoolName", school == null ? "" : str(school, "name"));
                if (u != null) {
                    t.addProperty("requestUserEmail", str(u, "email"));
                    t.addProperty("requestUserGivenName", str(u, "givenName"));
                    t.addProperty("requestUserFamilyName", str(u, "familyName"));
                    t.addProperty("requestUserUUID", str(u, "id"));
                }
                JsonObject conversation = obj("readByAdmin", true, "readByParent", true);
                conversation.add("notes", new JsonArray());
                t.add("conversation", conversation);
                s.table("transportationRequests").add(t);
                created.add(t.deepCopy());
            }
            return ok(wrap("result", created));
        });
        s.on("DELETE", base + "/([^/]+)", req -> {
            JsonObject t = s.mustRow("transportationRequests", "id", req.group(1));
            JsonObject body = req.obj();
            if (empty(str(body, "status"))) throw fail(400, "status is required");
            t.addProperty("status", str(body, "status"));
            if (!empty(str(body, "notes"))) t.addProperty("notes", str(body, "notes"));
            t.addProperty("statusUpdateDateTime", now());
            return ok(wrap("result", t.deepCopy()));
        });
        s.on("POST", base + "/([^/]+)/conversations", req -> {
            JsonObject t = s.mustRow("transportationRequests", "id", req.group(1));
            JsonObject body = req.obj();
            if (empty(str(body, "note"))) throw fail(400, "note is required");
            // The note keeps the requestId the app sent (it matches its local copy by it); the sender is the caller.
            JsonObject sender = s.caller(req);
            JsonObject note = obj("id", newId("note"), "requestId", str(body, "requestId"), "sentBy", str(body, "sentBy"),
                    "note", str(body, "note"), "firstName", sender == null ? "" : str(sender, "givenName"),
                    "lastName", sender == null ? "" : str(sender, "familyName"), "created", num(body, "created", now()));
            JsonObject conversation = t.getAsJsonObject("conversation");
            conversation.getAsJsonArray("notes").add(note);
            conversation.addProperty("readByAdmin", false);
            conversation.addProperty("readByParent", true);
            return ok(wrap("result", note.deepCopy()));
        });
        s.on("POST", base + "/([^/]+)/read", req -> {
            JsonObject t = s.mustRow("transportationRequests", "id", req.group(1));
            t.getAsJsonObject("conversation").addProperty("readByParent", !req.obj().has("isRead") || bool(req.obj(), "isRead"));
            return ok(wrap("result", t.deepCopy()));
        });
        for (String action : new String[]{"archive", "unarchive"}) {
            s.on("PUT", base + "/([^/]+)/" + action, req -> {
                JsonObject t = s.mustRow("transportationRequests", "id", req.group(1));
                t.addProperty("archived", action.equals("archive"));
                return ok(wrap("result", t.deepCopy()));
            });
        }

        s.on("GET", "/api/v1/rideRegistration/state", req -> {
            String studentId = req.query.get("studentId");
            if (empty(studentId)) throw fail(400, "studentId is required");
            return ok(wrap("result", rideState(s, studentId, req.query.get("tenantId"))));
        });
        s.on("POST", "/api/v1/rideRegistration", req -> {
            JsonObject body = req.obj();
            String studentId = str(body, "studentId");
            if (empty(studentId)) throw fail(400, "studentId is required");
            JsonObject active = activeRide(s, studentId, str(body, "tenantId"));
            JsonObject u = s.user(req, str(body, "userId"));
            switch (str(body, "type", "")) {
                case "RIDE_REQUEST" -> {
                    if (active != null) throw fail(400, "A ride request already exists for this student");
                    JsonObject r = obj("id", newId("ride"), "source", str(body, "source", "PP"), "userId", u == null ? str(body, "userId") : str(u, "id"),
                            "userGivenName", str(body, "requesterFirstName"), "userFamilyName", str(body, "requesterLastName"),
                            "requesterEmail", str(body, "requesterEmail"), "studentId", studentId,
                            "studentGivenName", str(body, "studentGivenName"), "studentFamilyName", str(body, "studentFamilyName"),
                            "studentDistrictId", str(body, "studentDistrictId"), "schoolId", str(body, "schoolId"),
                            "schoolName", str(body, "schoolName"), "tenantId", str(body, "tenantId"), "status", "received",
                            "requestDateTime", now(), "statusUpdateDateTime", now());
                    s.table("rideRequests").add(r);
                }
                case "CANCEL_RIDE_REQUEST" -> {
                    if (active == null) throw fail(400, "No ride request to cancel");
                    active.addProperty("status", "cancelled");
                    active.addProperty("statusUpdateDateTime", now());
                }
                default -> throw fail(400, "Unknown ride request type");
            }
            return ok(wrap("result", rideState(s, studentId, str(body, "tenantId"))));
        });
    }

    private static JsonObject activeRide(StubServer s, String studentId, String tenantId) {
        List<JsonObject> rides = s.rows("rideRequests", r -> studentId.equals(str(r, "studentId"))
                && (empty(tenantId) || tenantId.equals(str(r, "tenantId"))) && !"cancelled".equals(str(r, "status")));
        return rides.isEmpty() ? null : rides.get(rides.size() - 1);
    }

    private static JsonObject rideState(StubServer s, String studentId, String tenantId) {
        JsonObject ride = activeRide(s, studentId, tenantId);
        JsonObject state = obj("status", ride == null ? "new" : str(ride, "status"));
        if (ride != null) {
            JsonObject view = ride.deepCopy();
            JsonElement trs = view.remove("transportationRequests");
            state.add("rideRequest", view);
            state.add("transportationRequests", trs == null ? new JsonArray() : trs);
        } else {
            state.add("transportationRequests", new JsonArray());
        }
        return state;
    }

    // ---------------------------------------------------------------- inbox

    private static void inbox(StubServer s) {
        String base = "/api/v2/notification";
        s.on("GET", base + "/inbox/count", req -> {
            List<JsonObject> all = s.rows("inbox", m -> same(req.query.get("receiver"), str(m, "receiver")));
            long unread = all.stream().filter(m -> !bool(m, "read")).count();
            return ok(obj("total", all.size(), "unread", unread, "read", all.size() - unread));
        });
        s.on("POST", base + "/inbox", req -> {
            JsonObject body = req.obj();
            String type = str(body, "messageType", "all");
            List<JsonObject> rows = s.rows("inbox", m -> same(str(body, "receiver"), str(m, "receiver"))
                    && ("all".equalsIgnoreCase(type) || type.equals(str(m, "messageType"))));
            Comparator<JsonObject> order = Comparator.comparingLong(m -> num(m, "createdTime", 0));
            rows.sort("ASC".equalsIgnoreCase(str(body, "sort")) ? order : order.reversed());
            JsonObject p = body.has("page") ? body.getAsJsonObject("page") : new JsonObject();
            int from = (int) num(p, "from", 0);
            int size = (int) num(p, "size", 25);
            List<JsonObject> slice = rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + size));
            JsonObject res = obj("total", rows.size());
            res.add("data", array(slice, JsonObject::deepCopy));
            return ok(res);
        });
        s.on("GET", base + "/inbox/([^/]+)", req -> ok(s.mustRow("inbox", "id", req.group(1)).deepCopy()));
        s.on("POST", base + "/inbox/([^/]+)", req -> {
            s.mustRow("inbox", "id", req.group(1)).addProperty("read", true);
            return noContent();
        });
        s.on("DELETE", base + "/inbox/([^/]+)", req -> {
            s.mustRow("inbox", "id", req.group(1));
            s.removeRows("inbox", m -> req.group(1).equals(str(m, "id")));
            return noContent();
        });
        s.on("DELETE", base + "/inboxMessages", req -> {
            String email = req.query.get("userEmail");
            if (empty(email)) throw fail(400, "userEmail is required");
            String type = req.query.get("inboxType");
            s.removeRows("inbox", m -> same(email, str(m, "receiver"))
                    && (empty(type) || "all".equalsIgnoreCase(type) || type.equals(str(m, "messageType"))));
            return noContent();
        });
    }

    // ---------------------------------------------------------------- device, ridership subscriptions, account settings

    private static void subscriptions(StubServer s) {
        s.on("POST", "/api/v1/subscriptions", req -> {
            JsonObject body = req.obj();
            s.mustUser(str(body, "userId"));
            if (empty(str(body, "deviceId")) || empty(str(body, "deviceToken"))) throw fail(400, "deviceId and deviceToken are required");
            JsonObject sub = device(s, body);
            if (sub == null) {
                sub = obj("id", newId("sub"), "created", now());
                s.table("deviceSubscriptions").add(sub);
            }
            for (String f : new String[]{"deviceId", "userId", "deviceToken", "platform", "sourceApp"}) sub.add(f, body.get(f));
            sub.addProperty("enabled", true);
            return ok(wrap("result", sub.deepCopy()));
        });
        s.on("POST", "/api/v2/subscriptions/device/turnoff", req -> {
            JsonObject sub = device(s, req.obj());
            if (sub == null || !bool(sub, "enabled")) throw fail(404, "Subscription not found");
            sub.addProperty("enabled", false);
            return ok(wrap("result", sub.deepCopy()));
        });
        s.on("GET", "/api/v2/subscriptions/ridership/settings", req -> {
            JsonObject u = s.mustUser(req.query.get("userId"));
            JsonArray result = new JsonArray();
            List<JsonObject> saved = s.rows("ridershipSubscriptions", r -> same(str(u, "email"), str(r, "userId")));
            saved.forEach(r -> result.add(r.deepCopy()));
            for (JsonObject st : s.rows("studentAccessRequests", r -> str(u, "id").equals(str(r, "userId")) && "approved".equals(str(r, "status")))) {
                if (saved.stream().noneMatch(r -> str(st, "studentId").equals(str(r, "studentId"))))
                    result.add(ridership(str(u, "email"), st, false));
            }
            return ok(wrap("result", result));
        });
        s.on("POST", "/api/v2/subscriptions/ridership/status", req -> {
            JsonObject body = req.obj();
            JsonObject u = s.mustUser(str(body, "userId"));
            String studentId = str(body, "studentId");
            if (empty(studentId)) throw fail(400, "studentId is required");
            List<JsonObject> saved = s.rows("ridershipSubscriptions", r -> same(str(u, "email"), str(r, "userId")) && studentId.equals(str(r, "studentId")));
            JsonObject r = saved.isEmpty() ? ridership(str(u, "email"), body, bool(body, "enabled")) : saved.get(0);
            if (saved.isEmpty()) s.table("ridershipSubscriptions").add(r);
            r.addProperty("enabled", bool(body, "enabled"));
            r.addProperty("pushNotification", bool(body, "enabled"));
            r.addProperty("deviceId", str(body, "deviceId"));
            if (!empty(str(body, "vehicleId"))) r.addProperty("vehicleId", str(body, "vehicleId"));
            r.addProperty("lastModified", now());
            return ok(wrap("result", r.deepCopy()));
        });
        for (String method : new String[]{"GET", "POST"}) {
            s.on(method, "/api/v1/accountsettings/language", req -> {
                String userId = method.equals("GET") ? req.query.get("userId") : str(req.obj(), "userId");
                JsonObject setting = accountSetting(s, userId);
                if (method.equals("POST")) setting.addProperty("language", str(req.obj(), "language"));
                return ok(wrap("content", setting.deepCopy()));
            });
        }
        s.on("GET", "/api/v1/accountsettings/([^/]+)", req -> ok(wrap("content", accountSetting(s, req.group(1)).deepCopy())));
        s.on("POST", "/api/v1/accountsettings/([^/]+)", req -> {
            JsonObject setting = accountSetting(s, req.group(1));
            JsonObject body = req.obj();
            if (!empty(str(body, "language"))) setting.addProperty("language", str(body, "language"));
            if (!empty(str(body, "unit"))) setting.addProperty("unit", str(body, "unit"));
            return noContent();
        });
    }

    private static JsonObject device(StubServer s, JsonObject body) {
        List<JsonObject> subs = s.rows("deviceSubscriptions", d -> str(body, "deviceId", "").equals(str(d, "deviceId"))
                && same(str(body, "userId"), str(d, "userId")));
        return subs.isEmpty() ? null : subs.get(0);
    }

    private static JsonObject ridership(String email, JsonObject student, boolean enabled) {
        return obj("id", newId("rs"), "alertZoneId", "", "userId", email, "studentId", str(student, "studentId"),
                "vehicleId", str(student, "vehicleId"), "studentFirstName", str(student, "studentFirstName", str(student, "firstName")),
                "studentLastName", str(student, "studentLastName", str(student, "lastName")), "tenantId", str(student, "tenantId"),
                "enabled", enabled, "pushNotification", enabled, "isLoggedIn", true, "loggedIn", true, "sourceApp", "PP",
                "subscriptionType", "RIDERSHIP", "created", now());
    }

    /** The user's stored settings, made with the defaults (en, IMPERIAL) on first use. */
    private static JsonObject accountSetting(StubServer s, String userId) {
        JsonObject u = s.mustUser(userId);
        List<JsonObject> rows = s.rows("accountSettings", r -> same(str(u, "email"), str(r, "userId")));
        if (!rows.isEmpty()) return rows.get(0);
        JsonObject setting = obj("userId", str(u, "email"), "language", "en", "unit", "IMPERIAL");
        s.table("accountSettings").add(setting);
        return setting;
    }

    // ---------------------------------------------------------------- schools

    private static void schools(StubServer s) {
        s.on("POST", "/api/v2.0/schools/suggest", req -> {
            JsonObject body = req.obj();
            String name = str(body, "name", "").toLowerCase();
            List<JsonObject> all = s.rows("schools", sc -> str(sc, "name", "").toLowerCase().contains(name)
                    && (empty(str(body, "tenantId")) || str(body, "tenantId").equals(str(sc, "tenantId")))
                    && (!bool(body, "isActive") || bool(sc, "active")));
            all.sort(Comparator.comparing(sc -> str(sc, "name", "")));
            return ok(schoolPage(s, all, (int) num(body, "page", 0), (int) num(body, "size", 50)));
        });
        s.on("GET", "/api/v1/schools/locations", req -> {
            String geometry = req.query.get("geometry");
            if (empty(geometry)) throw fail(400, "geometry is required");
            JsonArray ring = JsonParser.parseString(geometry).getAsJsonObject().getAsJsonArray("coordinates").get(0).getAsJsonArray();
            double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE, minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
            for (JsonElement p : ring) {
                double lng = p.getAsJsonArray().get(0).getAsDouble();
                double lat = p.getAsJsonArray().get(1).getAsDouble();
                minLng = Math.min(minLng, lng);
                maxLng = Math.max(maxLng, lng);
                minLat = Math.min(minLat, lat);
                maxLat = Math.max(maxLat, lat);
            }
            double[] box = {minLng, maxLng, minLat, maxLat};
            String tenantId = req.query.get("tenantId");
            List<JsonObject> all = s.rows("schools", sc -> (empty(tenantId) || tenantId.equals(str(sc, "tenantId")))
                    && sc.get("longitude").getAsDouble() >= box[0] && sc.get("longitude").getAsDouble() <= box[1]
                    && sc.get("latitude").getAsDouble() >= box[2] && sc.get("latitude").getAsDouble() <= box[3]);
            return ok(schoolPage(s, all, intParam(req.query.get("page"), 0), intParam(req.query.get("size"), 100)));
        });
    }

    private static JsonObject schoolPage(StubServer s, List<JsonObject> all, int page, int size) {
        List<JsonObject> slice = page(all, page, size);
        JsonObject res = new JsonObject();
        res.add("paging", obj("currentPage", page, "totalPages", (all.size() + size - 1) / Math.max(1, size),
                "elementsInPage", slice.size(), "totalElements", all.size()));
        res.add("schools", array(slice, sc -> {
            JsonObject v = sc.deepCopy();
            JsonObject tenant = s.row("tenants", "id", str(sc, "tenantId"));
            if (tenant != null) {
                v.addProperty("tenantName", str(tenant, "name"));
                v.addProperty("tenantDisplayName", str(tenant, "displayName"));
            }
            return v;
        }));
        return res;
    }
}
