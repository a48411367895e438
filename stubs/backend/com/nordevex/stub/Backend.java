/*
 * Stand-in for the app's streaming backend. It serves on this machine (127.0.0.1, a free port) for
 * the app's start and tests. All state (users, OTPs, tokens, orders, memberships) lives in memory and
 * is gone after stop(). The catalogue comes from catalogue.json: stubs/backend/catalogue.json relative
 * to the working directory, or the file named by the system property "backend.catalogue".
 * It cannot send SMS or email, so every OTP it issues is printed to System.out.
 */
package com.nordevex.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String IMAGES = " poster_small_vertical_image poster_large_vertical_image"
            + " poster_small_horizontal_image poster_large_horizontal_image";

    private static final class User {
        String fullName, email, phone, phoneCode, pendingPhone, pendingCode;
        boolean phoneVerified, emailVerified, member;
        User(String fullName, String email, String phone, String phoneCode) {
            this.fullName = fullName; this.email = email; this.phone = phone; this.phoneCode = phoneCode;
        }
    }

    private static final class Order {
        final User user; final int ref; final BigDecimal amount; boolean paid;
        Order(User user, int ref, BigDecimal amount) { this.user = user; this.ref = ref; this.amount = amount; }
    }

    /** Thrown by a handler to answer with an error status and {"message": ...}. */
    @SuppressWarnings("serial")
    private static final class Reply extends RuntimeException {
        final int status;
        Reply(int status, String message) { super(message, null, false, false); this.status = status; }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalogue;
    private final Map<String, JsonObject> series = new HashMap<>(), movies = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, String> otps = new HashMap<>();   // phone or email -> last OTP issued
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();  // transactionId -> order
    private int nextRef = 100001;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final HttpServer server;

    private Backend(JsonObject catalogue) throws IOException {
        this.catalogue = catalogue;
        for (JsonElement e : catalogue.getAsJsonArray("series")) series.put(slug(e), e.getAsJsonObject());
        for (JsonElement e : catalogue.getAsJsonArray("movies")) movies.put(slug(e), e.getAsJsonObject());
        for (JsonElement c : catalogue.getAsJsonArray("categories"))
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("slugs"))
                if (title(s.getAsString()) == null) throw new IOException("catalogue: unknown slug " + s);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static Backend start() throws IOException {
        String file = System.getProperty("backend.catalogue", "stubs/backend/catalogue.json");
        Backend b = new Backend(JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject());
        b.server.start();
        return b;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public synchronized String lastOtp(String phoneOrEmail) {
        return phoneOrEmail == null ? null : otps.get(key(phoneOrEmail));
    }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        int status = 200;
        JsonObject out;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) { out = route(method, path, body, ex.getRequestHeaders().getFirst("Authorization")); }
            if (path.equals("/api/users/register/")) status = 201;
        } catch (Reply r) {
            status = r.status;
            out = obj("message", r.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            status = 400; // malformed body or field
            out = obj("message", "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = obj("message", "Server error: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        System.out.println("[backend] " + method + " " + path + " " + status);
    }

    private JsonObject route(String m, String path, String body, String auth) {
        switch (m + " " + path) {
            case "POST /api/users/register/": return register(json(body));
            case "POST /api/users/send-otp/": return sendOtp(json(body), user(auth));
            case "POST /api/users/verify-otp/": return verifyOtp(json(body));
            case "POST /api/users/update_phone/": return updatePhone(authed(auth), json(body));
            case "GET /api/users/get_user_info/": return obj("result", userJson(authed(auth)));
            case "GET /api/library/home_page_listings/": return homePage();
            case "GET /api/library/upcoming/": return upcoming();
            case "GET /api/users/plans/": return obj("result", catalogue.get("plans"));
            case "GET /api/settings/terms_and_conditions/": return obj("result", obj("value", catalogue.get("terms")));
            case "POST /api/payments/initiate_payments/": return initiate(authed(auth), json(body));
            case "POST /api/payments/upi_payment_handler/": return upiHandler(authed(auth), json(body));
            default:
        }
        if (m.equals("GET") && path.matches("/api/library/(series|movies)/[^/]+/")) {
            String[] p = path.split("/"); // "", api, library, series|movies, slug
            return p[3].equals("series") ? seriesDetail(p[4]) : movieDetail(p[4]);
        }
        throw new Reply(404, "Not found: " + m + " " + path);
    }

    private JsonObject register(JsonObject b) {
        String name = need(b, "full_name"), email = key(need(b, "email")), phone = need(b, "phone");
        if (find(phone) != null) throw new Reply(400, "Phone number already registered");
        if (find(email) != null) throw new Reply(400, "Email already registered");
        users.add(new User(name, email, phone, Objects.toString(str(b, "phone_code"), "")));
        issue(phone, email);
        return obj("message", "Registered " + name + ", OTP sent to " + phone);
    }

    private JsonObject sendOtp(JsonObject b, User me) {
        String phone = key(need(b, "phone"));
        if (me == null) { // log-in form: phone holds a phone number or an email
            User u = find(phone);
            if (u == null) throw new Reply(404, "No user with phone or email " + phone);
            issue(u.phone, u.email);
            return obj("message", "OTP sent to " + phone);
        }
        if (phone.contains("@")) throw new Reply(400, "A phone number is required");
        User owner = find(phone);
        if (owner != null && owner != me) throw new Reply(400, "Phone number belongs to another account");
        me.pendingPhone = phone;
        me.pendingCode = str(b, "phone_code");
        issue(phone);
        return obj("message", "OTP sent to " + phone);
    }

    private JsonObject verifyOtp(JsonObject b) {
        String phone = key(need(b, "phone")), otp = need(b, "otp");
        User u = find(phone);
        if (u == null) throw new Reply(400, "No user with phone " + phone);
        checkOtp(phone, otp);
        if (phone.contains("@")) u.emailVerified = true; else u.phoneVerified = true;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject r = userJson(u);
        r.add("phone_verified", flag(u.phoneVerified));
        r.add("email_verified", flag(u.emailVerified));
        r.addProperty("token", token);
        return obj("result", r);
    }

    private JsonObject updatePhone(User u, JsonObject b) {
        String phone = need(b, "phone"), otp = need(b, "otp"), code = str(b, "phone_code");
        if (!phone.equals(u.pendingPhone)) throw new Reply(400, "No OTP was requested for " + phone);
        User owner = find(phone);
        if (owner != null && owner != u) throw new Reply(400, "Phone number belongs to another account");
        checkOtp(phone, otp);
        u.phone = phone;
        u.phoneCode = code != null && !code.isEmpty() ? code : Objects.toString(u.pendingCode, u.phoneCode);
        u.phoneVerified = true;
        u.pendingPhone = u.pendingCode = null;
        return obj("message", "Phone number updated");
    }

    private static JsonObject userJson(User u) {
        return obj("full_name", u.fullName, "phone", u.phone, "phone_code", u.phoneCode, "email", u.email,
                "has_active_membership", flag(u.member));
    }

    private void issue(String... keys) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        for (String k : keys) otps.put(k, otp);
        System.out.println("[backend] OTP for " + String.join(" / ", keys) + ": " + otp);
    }

    private void checkOtp(String key, String otp) {
        if (!otp.equals(otps.get(key))) throw new Reply(400, "Wrong OTP");
    }

    private User find(String phoneOrEmail) {
        for (User u : users) if (phoneOrEmail.equals(u.phone) || phoneOrEmail.equals(u.email)) return u;
        return null;
    }

    private User user(String header) {
        return header != null && header.startsWith("Token ") ? tokens.get(header.substring(6).trim()) : null;
    }

    private User authed(String header) {
        return Optional.ofNullable(user(header)).orElseThrow(() -> new Reply(401, "Missing or invalid token"));
    }

    private JsonObject homePage() {
        JsonArray categories = new JsonArray();
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            JsonArray data = new JsonArray();
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("slugs")) {
                String slug = s.getAsString();
                JsonObject t = title(slug), item = copy(t, new JsonObject(), "name description duration"
                        + " director_name star_cast age_rating language rankings" + IMAGES);
                item.add("genres", genres(t, false));
                item.addProperty("content_type", series.containsKey(slug) ? "series" : "movies");
                item.addProperty("slug", slug);
                data.add(item);
            }
            categories.add(obj("name", c.getAsJsonObject().get("name"), "data", data));
        }
        return obj("result", obj("categories", categories, "categories_data", new JsonArray()));
    }

    private JsonObject upcoming() {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("upcoming")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject o = copy(u, new JsonObject(), "name age_rating language description star_cast director_name"
                    + " created release_date_time coming_soon_flag show_trailer_flag trailer_link poster_large_horizontal_image");
            o.add("genres", genres(u, false));
            list.add(o);
        }
        return obj("result", list);
    }

    private JsonObject seriesDetail(String slug) {
        JsonObject s = series.get(slug);
        if (s == null) throw new Reply(404, "No series " + slug);
        JsonArray episodes = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("episodes"))
            episodes.add(copy(e.getAsJsonObject(), new JsonObject(), "name episode_number duration description"
                    + " video_link membership_required poster_small_horizontal_image"));
        JsonObject o = copy(s, new JsonObject(),
                "name age_rating language description director_name star_cast trailer_link poster_large_horizontal_image");
        o.add("genres", genres(s, true));
        o.add("episodes_set", episodes);
        return obj("result", o);
    }

    private JsonObject movieDetail(String slug) {
        JsonObject mv = movies.get(slug);
        if (mv == null) throw new Reply(404, "No movie " + slug);
        JsonObject o = copy(mv, new JsonObject(), "id age_rating language created modified name description duration"
                + " video_link director_name star_cast trailer_link published membership_required" + IMAGES);
        o.add("genres", genres(mv, false));
        o.addProperty("slug", slug);
        return obj("result", o);
    }

    private static JsonArray genres(JsonObject title, boolean withCreated) {
        JsonArray out = new JsonArray();
        for (JsonElement g : title.getAsJsonArray("genres"))
            out.add(withCreated ? obj("name", g, "created", title.get("created")) : obj("name", g));
        return out;
    }

    private JsonObject initiate(User u, JsonObject b) {
        if (!"upi".equals(str(b, "gateway"))) throw new Reply(400, "Unsupported gateway " + str(b, "gateway"));
        String id = need(b, "membership_id");
        JsonObject plan = null;
        for (JsonElement p : catalogue.getAsJsonArray("plans"))
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) plan = p.getAsJsonObject();
        if (plan == null) throw new Reply(404, "No plan " + id);
        String inr = str(plan, "price_in_inr");
        Order o = new Order(u, nextRef++, new BigDecimal(inr != null ? inr : str(plan, "price_in_dollar")));
        orders.put("TID" + o.ref, o);
        return obj("result", obj("PayeeVpa", catalogue.get("merchant_vpa"), "transactionId", "TID" + o.ref,
                "TransactionRefId", o.ref, "Amount", o.amount));
    }

    private JsonObject upiHandler(User u, JsonObject b) {
        Order o = orders.get(need(b, "transactionId"));
        int ref = Integer.parseInt(need(b, "TransactionRefId"));
        BigDecimal amount = new BigDecimal(need(b, "Amount"));
        if (o == null || o.user != u || o.paid || o.ref != ref || o.amount.compareTo(amount) != 0)
            throw new Reply(400, "No matching open order");
        if (!"SUCCESS".equals(str(b, "status"))) return obj("message", "Payment not completed");
        o.paid = true;
        u.member = true;
        return obj("message", "Payment successful, membership active");
    }

    private static String need(JsonObject b, String k) {
        String s = str(b, k);
        if (s == null || s.isEmpty()) throw new Reply(400, k + " is required");
        return s;
    }

    private static String str(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString().trim();
    }

    private static JsonPrimitive flag(boolean flag) { return new JsonPrimitive(String.valueOf(flag)); }

    private static JsonObject json(String body) {
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw new Reply(400, "Body must be a JSON object");
        return e.getAsJsonObject();
    }

    private static String key(String phoneOrEmail) {
        String s = phoneOrEmail.trim();
        return s.contains("@") ? s.toLowerCase(Locale.ROOT) : s;
    }

    private JsonObject title(String slug) { return series.getOrDefault(slug, movies.get(slug)); }

    private static String slug(JsonElement title) {
        return title.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).replace(" ", "-");
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String keys) {
        for (String k : keys.split(" ")) to.add(k, from.has(k) ? from.get(k) : JsonNull.INSTANCE);
        return to;
    }

    /** Builds an object from key, value pairs; values are JsonElements, Numbers or Strings. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
