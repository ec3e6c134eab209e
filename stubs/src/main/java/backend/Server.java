// Stands in for the app's backend (not part of this project) and the outside HTTP services the app
// calls: the catalogue/account API of network.ApiService (under api/), TMDB-style credits (tmdb/),
// subtitle search (opensubtitles/) and download (subtitles/), the video converter (converter/) and
// host resolvers (hosts/), and a licence check that always refuses (licence/).
// One loopback HttpServer with one router; data comes from backend/seed.json and the Store.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Each exchange is parsed by read into a Request (decoded path segments, query, form or multipart
 * fields, bearer token). Then route drops the first segment to choose a service handler, and it
 * runs while holding the store's lock, so no two handlers touch the shared store at once. Handlers
 * try their patterns in turn through on, which also fills request.vars. A handler answers null
 * when nothing matches, so the api service falls through account, catalogue and userActions before
 * a 404. Any RuntimeException a handler throws, such as parsing a missing number or an unknown
 * kind word, becomes a 400 JSON reply.
 */
public final class Server {
    private static final int PAGE_SIZE = 12;

    private final HttpServer http;
    private final Store store;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private Server(HttpServer http, String baseUrl) throws IOException {
        this.http = http;
        this.baseUrl = baseUrl;
        this.store = new Store(baseUrl);
    }

    /** Starts on the loopback address at the port (0 = any free port). */
    public static Server start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        Server server = new Server(http, baseUrl);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The base URL of all the services, ending in "/"; the app's backend is at baseUrl() + "api/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Test switch (no payment service stands behind this backend, so nothing else grants a plan):
     * the account's plan is recorded as paid through paymentMethod ("paypal", "stripe", "" ...),
     * ending now, so its expiry check answers "expired"; a payment sent to addPlanToUser or
     * updatePaypal is then confirmed.
     */
    public void grantPlan(String email, String paymentMethod) {
        grantPlan(email, paymentMethod, 0);
    }

    /** Test switch as above, for a plan that ends days days from now. */
    public void grantPlan(String email, String paymentMethod, int days) {
        JsonObject account = store.accounts.get(email.toLowerCase());
        account.addProperty("premium", 1);
        account.addProperty("pack_name", paymentMethod);
        account.addProperty("plan_ends_at", Instant.now().getEpochSecond() + days * 86_400L);
    }

    public static void main(String[] args) throws IOException {
        // Port 8000 by default, where AppConfig.BASE_URL (http://localhost:8000/api/) points.
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("Backend stand-in: app.base_url=" + server.baseUrl() + "api/, TMDB at " + server.baseUrl()
                + "tmdb/, subtitles at " + server.baseUrl() + "opensubtitles/, converter at " + server.baseUrl() + "converter/");
    }

    /** One request as the router reads it. */
    private static final class Request {
        String method;
        String[] segments;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> vars = new HashMap<>();
        String token;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = read(exchange);
            synchronized (store) {
                reply = route(request);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] raw = rawPath.replaceAll("^/+|/+$", "").split("/");
        request.segments = new String[raw.length];
        for (int i = 0; i < raw.length; i++) {
            request.segments[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        parseForm(exchange.getRequestURI().getRawQuery(), request.query);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            request.token = auth.substring("Bearer ".length()).trim();
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.form);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
        }
        return request;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to the form, parts with a file name to files (keyed by part name). */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        // ISO-8859-1 maps each byte to one char, so file bytes survive the string split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerParam(headers, "name");
            if (headerParam(headers, "filename") != null) {
                request.files.put(name == null ? "file" : name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                request.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerParam(String headers, String param) {
        int at = headers.indexOf(" " + param + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + param + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + param.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** Matches the path against a pattern whose segments are literals, {name} or prefix-{name}. */
    private static boolean on(Request request, String method, String pattern) {
        if (method != null && !method.equals(request.method)) {
            return false;
        }
        String[] parts = pattern.split("/");
        if (parts.length != request.segments.length) {
            return false;
        }
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            String segment = request.segments[i];
            int open = part.indexOf('{');
            if (open < 0) {
                if (!part.equals(segment)) {
                    return false;
                }
            } else {
                String prefix = part.substring(0, open);
                if (!segment.startsWith(prefix)) {
                    return false;
                }
                vars.put(part.substring(open + 1, part.length() - 1), segment.substring(prefix.length()));
            }
        }
        request.vars = vars;
        return true;
    }

    /**
     * The first path segment picks the service: api/ (the app's backend, AppConfig.BASE_URL), tmdb/,
     * opensubtitles/, converter/, hosts/, subtitles/, avatars/ and licence/; the rest is its route.
     */
    private Reply route(Request r) {
        String service = r.segments[0];
        r.segments = Arrays.copyOfRange(r.segments, 1, r.segments.length);
        Reply reply = null;
        switch (service) {
            case "api":
                reply = account(r);
                if (reply == null) {
                    reply = catalogue(r);
                }
                if (reply == null) {
                    reply = userActions(r);
                }
                break;
            case "tmdb":
                reply = tmdb(r);
                break;
            case "opensubtitles":
                reply = opensubtitles(r);
                break;
            case "converter":
                reply = converter(r);
                break;
            case "hosts":
                reply = hosts(r);
                break;
            case "subtitles":
            case "avatars":
                reply = files(service, r);
                break;
            case "licence":
                // The app's licence / purchase-code check stands in for a vendor server: whatever is
                // asked, the answer carries an empty code, which equals no app code.
                JsonObject details = new JsonObject();
                details.addProperty("code", "");
                JsonObject status = new JsonObject();
                status.addProperty("key", "");
                status.add("details", details);
                reply = json(status);
                break;
            default:
                break;
        }
        return reply != null ? reply : error(404, "No route for " + r.method + " /" + service + "/" + String.join("/", r.segments));
    }

    // ---- account, profiles, devices, plans (J24, J25)

    private Reply account(Request r) {
        if (on(r, "POST", "register")) {
            String name = r.form.get("name");
            String email = r.form.get("email");
            String password = r.form.get("password");
            if (blank(name) || blank(email) || blank(password)) {
                return error(422, "Name, email and password are required.");
            }
            if (store.accounts.containsKey(email.toLowerCase())) {
                return error(422, "The email has already been taken.");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", store.newId());
            account.addProperty("name", name);
            account.addProperty("email", email);
            account.addProperty("password", password);
            account.add("avatar", null);
            account.add("email_verified_at", null);
            account.addProperty("premium", 0);
            account.addProperty("status", 1);
            JsonArray profiles = new JsonArray();
            profiles.add(profile(name));
            account.add("profiles", profiles);
            account.add("devices", new JsonArray());
            store.accounts.put(email.toLowerCase(), account);
            return authAnswer(account, "Registered.");
        }
        if (on(r, "POST", "login")) {
            JsonObject account = store.accountByLogin(r.form.get("username"));
            if (account == null || !account.get("password").getAsString().equals(r.form.get("password"))) {
                return error(401, "These credentials do not match our records.");
            }
            return authAnswer(account, "Logged in.");
        }
        if (on(r, "POST", "social/loginFacebook") || on(r, "POST", "social/loginGoogle")) {
            // The provider that would vouch for the token is not reachable from here.
            return error(401, "The social sign-in token could not be verified.");
        }
        if (on(r, "POST", "password/email")) {
            JsonObject account = store.accountByLogin(r.form.get("email"));
            if (account == null) {
                return error(404, "We can't find a user with that email address.");
            }
            String token = store.newToken();
            store.resetTokens.put(account.get("email").getAsString().toLowerCase(), token);
            // The stand-in has no mail service: the reset token goes to its log instead.
            System.out.println("Backend stand-in: password reset token for " + account.get("email").getAsString() + ": " + token);
            return message("A password reset token has been issued.");
        }
        if (on(r, "POST", "password/reset")) {
            String email = r.form.getOrDefault("email", "").toLowerCase();
            String token = store.resetTokens.get(email);
            if (token == null || !token.equals(r.form.get("token"))) {
                return error(422, "This password reset token is invalid.");
            }
            String password = r.form.get("password");
            if (blank(password) || !password.equals(r.form.get("password_confirmation"))) {
                return error(422, "The password confirmation does not match.");
            }
            JsonObject account = store.accounts.get(email);
            account.addProperty("password", password);
            store.resetTokens.remove(email);
            return authAnswer(account, "Your password has been reset.");
        }
        if (on(r, "GET", "plans/plans/{code}")) {
            JsonObject answer = new JsonObject();
            answer.add("plans", store.list("plans").deepCopy());
            return json(answer);
        }

        boolean userRoute = on(r, "GET", "user") || on(r, "GET", "user/logout") || on(r, "PUT", "account/update")
                || on(r, "PUT", "account/phone/update") || on(r, "POST", "user/avatar") || on(r, "POST", "user/avatarProfile")
                || on(r, "POST", "passwordcheck") || on(r, "POST", "email/resend") || on(r, "POST", "user/profile/create")
                || on(r, "DELETE", "user/profile/delete/{profile_id}") || on(r, "POST", "user/device/create") || on(r, "POST", "user/device/update")
                || on(r, "DELETE", "user/device/delete/{id}") || on(r, "POST", "addPlanToUser") || on(r, "POST", "updatePaypal")
                || on(r, "GET", "cancelSubscriptionPaypal") || on(r, "GET", "cancelSubscription")
                || on(r, "GET", "account/isSubscribed") || on(r, "GET", "subscription/checkexpiration");
        if (!userRoute) {
            return null;
        }
        JsonObject account = store.accountOfToken(r.token);
        if (account == null) {
            return error(401, "Unauthenticated.");
        }
        String path = String.join("/", r.segments);
        if (path.equals("user") || path.equals("email/resend")) {
            return json(store.accountView(account));
        }
        if (path.equals("user/logout")) {
            store.sessions.remove(r.token);
            return json(store.accountView(account));
        }
        if (path.equals("account/update")) {
            String email = r.form.get("email");
            String oldKey = account.get("email").getAsString().toLowerCase();
            if (!blank(email) && !email.equalsIgnoreCase(oldKey) && store.accounts.containsKey(email.toLowerCase())) {
                return error(422, "The email has already been taken.");
            }
            if (!blank(r.form.get("name"))) {
                account.addProperty("name", r.form.get("name"));
            }
            if (!blank(email)) {
                store.accounts.remove(oldKey);
                account.addProperty("email", email);
                store.accounts.put(email.toLowerCase(), account);
            }
            if (!blank(r.form.get("password"))) {
                account.addProperty("password", r.form.get("password"));
            }
            return json(store.accountView(account));
        }
        if (path.equals("account/phone/update")) {
            account.addProperty("phone", r.form.get("id"));
            return json(store.accountView(account));
        }
        if (path.equals("user/avatar") || path.equals("user/avatarProfile")) {
            if (r.files.isEmpty()) {
                return error(422, "An image is required.");
            }
            String key = account.get("id").getAsInt() + "-" + store.newId();
            store.avatars.put(key, r.files.values().iterator().next());
            String url = baseUrl + "avatars/" + key;
            if (path.equals("user/avatar")) {
                account.addProperty("avatar", url);
            } else {
                JsonObject profile = profileOf(account, r.form.get("id"));
                if (profile == null) {
                    return error(404, "No such profile.");
                }
                profile.addProperty("avatar", url);
            }
            return json(store.accountView(account));
        }
        if (path.equals("passwordcheck")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", account.get("password").getAsString().equals(r.form.get("app_password")) ? 1 : 0);
            return json(answer);
        }
        if (path.equals("user/profile/create")) {
            if (blank(r.form.get("name"))) {
                return error(422, "A name is required.");
            }
            account.getAsJsonArray("profiles").add(profile(r.form.get("name")));
            return json(store.accountView(account));
        }
        if (r.segments[0].equals("user") && r.segments[1].equals("profile")) {
            JsonObject profile = profileOf(account, r.vars.get("profile_id"));
            if (profile == null) {
                return error(404, "No such profile.");
            }
            account.getAsJsonArray("profiles").remove(profile);
            return json(profile);
        }
        if (path.equals("user/device/create")) {
            JsonObject device = new JsonObject();
            device.addProperty("id", store.newId());
            device.addProperty("serial_number", r.form.get("serial_number"));
            device.addProperty("model", r.form.get("model"));
            device.addProperty("name", r.form.get("name"));
            account.getAsJsonArray("devices").add(device);
            return json(store.accountView(account));
        }
        if (path.equals("user/device/update")) {
            for (JsonElement device : account.getAsJsonArray("devices")) {
                if (device.getAsJsonObject().get("id").getAsString().equals(r.form.get("id"))) {
                    device.getAsJsonObject().addProperty("mac_address", r.form.get("mac_address"));
                    return json(device.getAsJsonObject().deepCopy());
                }
            }
            return error(404, "No such device.");
        }
        if (r.segments[0].equals("user") && r.segments[1].equals("device")) {
            for (JsonElement device : account.getAsJsonArray("devices")) {
                if (r.vars.get("id").equals(device.getAsJsonObject().get("id").getAsString())) {
                    account.getAsJsonArray("devices").remove(device);
                    return json(device);
                }
            }
            return error(404, "No such device.");
        }
        if (path.equals("addPlanToUser") || path.equals("updatePaypal")) {
            // No payment service stands behind this backend: no payment is taken, no plan is added;
            // only a plan a test granted (grantPlan) is confirmed.
            return account.get("premium").getAsInt() == 1 ? json(store.accountView(account)) : error(402, "The payment could not be taken.");
        }
        if (path.equals("cancelSubscriptionPaypal") || path.equals("cancelSubscription")) {
            account.addProperty("premium", 0);
            return json(store.accountView(account));
        }
        if (path.equals("account/isSubscribed")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("subscribed", account.get("premium").getAsInt());
            return json(answer);
        }
        // subscription/checkexpiration: the days left of the account's plan (whole days, rounded
        // up); without a plan or once it has ended the subscription reads "expired".
        long secondsLeft = account.get("premium").getAsInt() == 1 && account.has("plan_ends_at")
                ? account.get("plan_ends_at").getAsLong() - Instant.now().getEpochSecond() : 0;
        long daysLeft = secondsLeft > 0 ? (secondsLeft + 86_399) / 86_400 : 0;
        JsonObject answer = new JsonObject();
        answer.addProperty("status", daysLeft > 0 ? "active" : "expired");
        answer.addProperty("count", daysLeft);
        return json(answer);
    }

    private JsonObject profile(String name) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", store.newId());
        profile.addProperty("name", name);
        profile.add("avatar", null);
        return profile;
    }

    private static JsonObject profileOf(JsonObject account, String id) {
        for (JsonElement profile : account.getAsJsonArray("profiles")) {
            if (profile.getAsJsonObject().get("id").getAsString().equals(id)) {
                return profile.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply authAnswer(JsonObject account, String text) {
        String token = store.newToken();
        store.sessions.put(token, account);
        JsonObject user = new JsonObject();
        user.add("id", account.get("id"));
        user.add("name", account.get("name"));
        user.add("email", account.get("email"));
        user.add("avatar", account.get("avatar"));
        user.addProperty("token", token);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "Bearer");
        answer.add("user", user);
        answer.addProperty("message", text);
        return json(answer);
    }

    // ---- settings, home, lists, details, seasons, episodes, credits, subtitles (J26, J28, J29)

    private Reply catalogue(Request r) {
        if (on(r, "GET", "settings/{code}") || on(r, "GET", "installs/store")) {
            return json(store.seed.getAsJsonObject("settings").deepCopy());
        }
        if (on(r, "GET", "ads")) {
            JsonObject answer = new JsonObject();
            answer.add("status", store.seed.getAsJsonObject("settings").get("ads_enabled"));
            return json(answer);
        }
        if (on(r, "GET", "media/mobile/{code}")) {
            return json(home());
        }
        if (on(r, "GET", "{kind}/{order}/{code}") && List.of("movies", "series", "animes").contains(r.vars.get("kind"))
                && List.of("latestadded", "byrating", "byviews", "byyear").contains(r.vars.get("order"))) {
            return json(page(sorted(store.items(r.vars.get("kind")), r.vars.get("order")), r));
        }
        if (on(r, "GET", "genres/list/{code}")) {
            JsonObject answer = new JsonObject();
            answer.add("genres", store.list("genres").deepCopy());
            return json(answer);
        }
        if (on(r, "GET", "categories/list/{code}")) {
            JsonObject answer = new JsonObject();
            answer.add("categories", store.list("categories").deepCopy());
            return json(answer);
        }
        if (on(r, "GET", "networks/lists/{code}")) {
            // Networks are id/name rows like genres; the app's list screens read such rows as genres.
            JsonObject answer = new JsonObject();
            answer.add("genres", store.list("networks").deepCopy());
            // The networks grid reads each network with its titles.
            JsonArray withTitles = new JsonArray();
            for (JsonElement network : store.list("networks")) {
                JsonObject row = network.getAsJsonObject().deepCopy();
                row.add("items", store.served(having(store.titles(), "networks", Store.text(row, "id"))));
                withTitles.add(row);
            }
            answer.add("data", withTitles);
            return json(answer);
        }
        if (on(r, "GET", "genres/casters/all/{code}")) {
            List<JsonObject> casters = new ArrayList<>();
            for (JsonElement caster : store.list("casters")) {
                casters.add(caster.getAsJsonObject());
            }
            casters.sort(Comparator.comparingInt((JsonObject c) -> c.get("views").getAsInt()).reversed());
            return json(page(casters, r));
        }
        if (on(r, "GET", "genres/{type}/all/{code}")) {
            return json(page(store.items(kind(r.vars.get("type"))), r));
        }
        if (on(r, "GET", "genres/media/type/{id}/{code}")) {
            return json(page(having(store.titles(), "genres", r.vars.get("id")), r));
        }
        if (on(r, "GET", "genres/{type}/show/{id}/{code}") || on(r, "GET", "genres/{type}/showPlayer/{id}/{code}")) {
            return json(page(having(store.items(kind(r.vars.get("type"))), "genres", r.vars.get("id")), r));
        }
        if (on(r, "GET", "networks/media/show/{id}/{code}")) {
            return json(page(having(store.titles(), "networks", r.vars.get("id")), r));
        }
        if (on(r, "GET", "categories/streaming/show/{id}/{code}")) {
            return json(page(having(store.items("streaming"), "categories", r.vars.get("id")), r));
        }
        if (on(r, "GET", "media/randomMovie/{code}")) {
            JsonArray movies = store.list("movies");
            return json(store.served(movies.get(random.nextInt(movies.size())).getAsJsonObject()));
        }
        if (on(r, "GET", "media/suggestedcontent/{code}")) {
            JsonObject answer = new JsonObject();
            answer.add("data", store.served(sorted(store.titles(), "byrating")));
            return json(answer);
        }
        if (on(r, "GET", "upcoming/latest/{code}")) {
            JsonObject answer = new JsonObject();
            answer.add("data", store.list("upcoming").deepCopy());
            return json(answer);
        }
        if (on(r, "GET", "upcoming/show/{id}/{code}")) {
            for (JsonElement item : store.list("upcoming")) {
                if (item.getAsJsonObject().get("id").getAsString().equals(r.vars.get("id"))) {
                    JsonObject answer = new JsonObject();
                    JsonArray upcoming = new JsonArray();
                    upcoming.add(item.deepCopy());
                    answer.add("upcoming", upcoming);
                    return json(answer);
                }
            }
            return error(404, "No such title.");
        }
        if (on(r, "GET", "media/{kind}/{code}")) {
            List<JsonObject> row = row(r.vars.get("kind"));
            return json(page(row != null ? row : store.items(kind(r.vars.get("kind"))), r));
        }
        if (on(r, "GET", "media/detail/{id}/{code}") || on(r, "GET", "series/show/{id}/{code}")
                || on(r, "GET", "animes/show/{id}/{code}") || on(r, "GET", "stream/show/{id}/{code}")) {
            // media/detail answers for a title of any kind (the player's titles list sends anime ids).
            JsonObject item = store.find(r.segments[0].equals("media") ? "all" : kind(r.segments[0]), r.vars.get("id"));
            if (item == null) {
                return error(404, "No such title.");
            }
            JsonObject served = store.served(item);
            served.add("substitles", titleSubtitles(Store.text(item, "imdb_id")));
            return json(served);
        }
        if (on(r, "GET", "{kind}/relateds/{id}/{code}")) {
            String kind = kind(r.vars.get("kind"));
            JsonObject item = store.find(kind, r.vars.get("id"));
            if (item == null) {
                return error(404, "No such title.");
            }
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject other : store.items(kind)) {
                if (other != item && (sharesAny(item, other, "genres") || kind.equals("streaming") && sharesAny(item, other, "categories"))) {
                    related.add(other);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", store.served(related));
            return json(answer);
        }
        if (on(r, "GET", "{kind}/season/{id}/{code}") || on(r, "GET", "{kind}/seasons/{id}/{code}")) {
            JsonObject season = store.findSeason(kind(r.vars.get("kind")), r.vars.get("id"));
            if (season == null) {
                return error(404, "No such season.");
            }
            List<JsonObject> episodes = new ArrayList<>();
            for (JsonElement episode : season.getAsJsonArray("episodes")) {
                episodes.add(episode.getAsJsonObject());
            }
            if (r.segments[1].equals("seasons")) {
                return json(page(episodes, r));
            }
            JsonObject answer = new JsonObject();
            answer.add("episodes", season.getAsJsonArray("episodes").deepCopy());
            return json(answer);
        }
        if (on(r, "GET", "{kind}/episodeshow/{id}/{code}") || on(r, "GET", "{kind}/showEpisodeNotif/{id}/{code}")) {
            JsonObject[] found = store.findEpisode(kind(r.vars.get("kind")), r.vars.get("id"));
            if (found == null) {
                return error(404, "No such episode.");
            }
            JsonArray episodes = new JsonArray();
            episodes.add(found[0].deepCopy());
            JsonArray titles = new JsonArray();
            titles.add(store.served(found[1]));
            JsonObject answer = new JsonObject();
            answer.add("episodes", episodes);
            answer.add("data", titles);
            // The latest episodes' play tap reads the episode (its videos are its sources) as "seasons".
            answer.add("seasons", episodes.deepCopy());
            return json(answer);
        }
        if (on(r, "GET", "{kind}/episode/{id}/{code}")) {
            JsonObject[] found = store.findEpisode(kind(r.vars.get("kind")), r.vars.get("id"));
            if (found == null) {
                return error(404, "No such episode.");
            }
            JsonObject video = found[0].getAsJsonArray("videos").get(0).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("id", found[0].get("id"));
            answer.add("name", found[0].get("name"));
            answer.add("link", video.get("link"));
            return json(answer);
        }
        if (on(r, "GET", "{kind}/substitle/{id}/{code}")) {
            JsonObject[] found = store.findEpisode(kind(r.vars.get("kind")), r.vars.get("id"));
            if (found == null) {
                return error(404, "No such episode.");
            }
            JsonArray entries = new JsonArray();
            for (JsonObject subtitle : subtitles(Store.text(found[0], "imdb_id"), null, null)) {
                JsonObject entry = new JsonObject();
                entry.add("id", subtitle.get("id"));
                entry.add("lang", subtitle.get("language"));
                entry.add("type", subtitle.get("format"));
                entry.add("format", subtitle.get("format"));
                entry.addProperty("url", baseUrl + "subtitles/file/" + subtitle.get("id").getAsString());
                entries.add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.add("id", found[0].get("id"));
            answer.add("substitles", entries);
            return json(answer);
        }
        if (on(r, "GET", "search/{query}/{code}")) {
            String query = r.vars.get("query").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> pool = store.titles();
            pool.addAll(store.items("streaming"));
            for (JsonObject item : pool) {
                String title = Store.text(item, item.has("title") ? "title" : "name");
                if (title != null && title.toLowerCase().contains(query)) {
                    found.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("search", store.served(found));
            return json(answer);
        }
        if (on(r, "GET", "cast/detail/{id}/{code}")) {
            JsonObject caster = caster(r.vars.get("id"));
            return caster == null ? error(404, "No such cast member.") : json(caster.deepCopy());
        }
        if (on(r, "GET", "filmographie/detail/{id}/{code}")) {
            return json(page(having(store.titles(), "casterslist", r.vars.get("id")), r));
        }
        if (on(r, "GET", "person/{id}/combined_credits")) {
            JsonObject caster = caster(r.vars.get("id"));
            if (caster == null) {
                return error(404, "No such cast member.");
            }
            JsonArray cast = new JsonArray();
            having(store.titles(), "casterslist", r.vars.get("id")).forEach(title -> cast.add(title.deepCopy()));
            JsonObject answer = new JsonObject();
            answer.add("id", caster.get("id"));
            answer.add("cast", cast);
            answer.add("crew", new JsonArray());
            return json(answer);
        }
        return null;
    }

    /** TMDB-style credits, external ids and languages (the app passes api_key; any key is taken). */
    private Reply tmdb(Request r) {
        if (on(r, "GET", "movie/{id}/credits") || on(r, "GET", "tv/{id}/credits")) {
            JsonObject item = store.find(r.segments[0].equals("movie") ? "movies" : "all", r.vars.get("id"));
            if (item == null) {
                // TMDB answers an unknown id with a JSON body of success, status_code and
                // status_message; this error body carries only "message", with the same text TMDB
                // uses.
                return error(404, "The resource you requested could not be found.");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", Integer.parseInt(r.vars.get("id")));
            answer.add("cast", item.has("casterslist") ? item.getAsJsonArray("casterslist").deepCopy() : new JsonArray());
            // The crew list is always empty here, unlike TMDB, whose credits list the title's crew
            // members as well as its cast.
            answer.add("crew", new JsonArray());
            return json(answer);
        }
        if (on(r, "GET", "person/{id}/external_ids")) {
            JsonObject caster = caster(r.vars.get("id"));
            if (caster == null) {
                // Only "message" is sent here, where TMDB's not-found body has success,
                // status_code and status_message.
                return error(404, "The resource you requested could not be found.");
            }
            JsonObject answer = new JsonObject();
            answer.add("id", caster.get("id"));
            answer.add("instagram_id", caster.get("instagram_id"));
            answer.add("twitter_id", caster.get("twitter_id"));
            // Only the three social ids of the seed caster are given. TMDB's person external_ids
            // also carry imdb_id and other ids.
            answer.add("facebook_id", caster.get("facebook_id"));
            return json(answer);
        }
        if (on(r, "GET", "tv/{id}/external_ids")) {
            JsonObject item = store.find("all", r.vars.get("id"));
            if (item == null) {
                // Only "message" is sent here, where TMDB's not-found body has success,
                // status_code and status_message.
                return error(404, "The resource you requested could not be found.");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", Integer.parseInt(Store.text(item, "tmdb_id")));
            answer.add("imdb_id", item.get("imdb_id"));
            // tvdb_id is always null here. TMDB gives the show's TheTVDB id when it knows one,
            // along with further ids that this answer leaves out.
            answer.add("tvdb_id", null);
            return json(answer);
        }
        if (on(r, "GET", "configuration/languages")) {
            return json(store.list("languages").deepCopy());
        }
        return null;
    }

    /** OpenSubtitles-style search by imdb id (with or without "tt"), or by episode and season of a series. */
    private Reply opensubtitles(Request r) {
        if (on(r, "GET", "search/imdbid-{imdb}") || on(r, "GET", "search/episode-{episode}/imdbid-{imdb}/season-{season}")) {
            JsonArray tracks = new JsonArray();
            for (JsonObject subtitle : subtitles(r.vars.get("imdb"), r.vars.get("season"), r.vars.get("episode"))) {
                JsonObject track = new JsonObject();
                track.add("id", subtitle.get("id"));
                track.add("file_name", subtitle.get("file_name"));
                track.add("language", subtitle.get("language"));
                track.add("format", subtitle.get("format"));
                track.add("type", subtitle.get("format"));
                track.add("label", subtitle.get("language"));
                track.addProperty("url", baseUrl + "subtitles/zip/" + subtitle.get("id").getAsString() + "/subs.zip");
                track.addProperty("zip", "1");
                tracks.add(track);
            }
            return json(tracks);
        }
        return null;
    }

    /**
     * The titles of a named home row that media/{type} serves besides the plain kinds, or null for a
     * kind: topteen (the ten most viewed titles), trending (titles by views), popularmovies (movies by
     * views), latestanimes (animes by first air date, newest first), recommended (titles by rating),
     * choosed (the titles flagged choosed in the seed, by rating), seriesEpisodesAll and
     * animesEpisodesAll (the episodes of the series or animes, latest added first).
     */
    private List<JsonObject> row(String type) {
        switch (type) {
            case "topteen":
                List<JsonObject> top = sorted(store.titles(), "byviews");
                return new ArrayList<>(top.subList(0, Math.min(10, top.size())));
            case "trending":
                return sorted(store.titles(), "byviews");
            case "popularmovies":
                return sorted(store.items("movies"), "byviews");
            case "latestanimes":
                return sorted(store.items("animes"), "byyear");
            case "recommended":
                return sorted(store.titles(), "byrating");
            case "choosed":
                List<JsonObject> chosen = new ArrayList<>();
                for (JsonObject item : store.titles()) {
                    if (item.has("choosed") && item.get("choosed").getAsInt() == 1) {
                        chosen.add(item);
                    }
                }
                return sorted(chosen, "byrating");
            case "seriesEpisodesAll":
                return episodeRows("series");
            case "animesEpisodesAll":
                return episodeRows("animes");
            default:
                return null;
        }
    }

    /**
     * The seed episodes of every series or anime, latest added first, each with its title's id,
     * poster, backdrop and type so that it reads as a title row (its own id and its season's as
     * episode_id and season_id), and with its title's name and premium flag and its first
     * video's link, server, embed flag and host flag so that it reads as an episode row.
     */
    private List<JsonObject> episodeRows(String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject title : store.items(kind)) {
            for (JsonElement season : title.getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject row = episode.getAsJsonObject().deepCopy();
                    row.add("id", title.get("id"));
                    row.add("episode_id", episode.getAsJsonObject().get("id"));
                    row.add("season_id", season.getAsJsonObject().get("id"));
                    row.add("poster_path", title.get("poster_path"));
                    row.add("backdrop_path", row.has("still_path") ? row.get("still_path") : title.get("backdrop_path"));
                    row.add("type", title.get("type"));
                    // As an episode row: its title's name and poster, and its first video's link.
                    row.add("title", episode.getAsJsonObject().get("name"));
                    row.add("subtitle", title.get("name"));
                    row.add("poster", title.get("poster_path"));
                    row.add("premium", title.get("premium"));
                    // The player's premium flag and intro start/end of the row (no intro in the seed).
                    row.add("priority", title.get("premium"));
                    row.addProperty("progress", 0);
                    row.addProperty("duration", 0);
                    JsonObject video = episode.getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
                    row.add("link", video.get("link"));
                    row.add("server", video.get("server"));
                    row.addProperty("embed", String.valueOf(video.get("embed").getAsInt()));
                    row.add("supported_hosts", video.get("supported_hosts"));
                    if (title.has("is_anime")) {
                        row.add("is_anime", title.get("is_anime"));
                    }
                    rows.add(row);
                }
            }
        }
        java.util.Collections.reverse(rows);
        return rows;
    }

    /** The home rows: featured, latest, top ten, live channels, cast members, the latest episodes, series and animes. */
    private JsonObject home() {
        List<JsonObject> titles = store.titles();
        List<JsonObject> featured = new ArrayList<>();
        for (JsonObject item : titles) {
            if (item.has("featured") && item.get("featured").getAsInt() == 1) {
                featured.add(item);
            }
        }
        JsonArray episodes = new JsonArray();
        for (String kind : new String[] {"series", "animes"}) {
            for (JsonObject item : store.items(kind)) {
                JsonArray seasons = item.getAsJsonArray("seasons");
                for (JsonElement episode : seasons.get(seasons.size() - 1).getAsJsonObject().getAsJsonArray("episodes")) {
                    episodes.add(episode.deepCopy());
                }
            }
        }
        List<JsonObject> topTen = sorted(titles, "byviews");
        List<JsonObject> casters = new ArrayList<>();
        for (JsonElement caster : store.list("casters")) {
            casters.add(caster.getAsJsonObject());
        }
        casters.sort(Comparator.comparingInt((JsonObject c) -> c.get("views").getAsInt()).reversed());
        JsonArray casterRows = new JsonArray();
        casters.forEach(c -> casterRows.add(c.deepCopy()));
        JsonObject answer = new JsonObject();
        answer.add("data", store.served(featured));
        answer.add("featured", store.served(featured));
        answer.add("media_list", store.served(sorted(titles, "latestadded")));
        answer.add("movies", store.served(store.items("movies")));
        answer.add("series", store.served(store.items("series")));
        answer.add("animes", store.served(store.items("animes")));
        answer.add("streaming", store.served(store.items("streaming")));
        answer.add("top10", store.served(topTen.subList(0, Math.min(10, topTen.size()))));
        answer.add("popular_casters", casterRows);
        answer.add("episodes", episodes);
        // The same rows under the names of the home's other reading (latest episodes, popular, this week, picks, pinned = featured, recents).
        // Each latest episode names the title it belongs to (item_id), which its card opens.
        JsonArray latest = episodes.deepCopy();
        latest.forEach(episode -> episode.getAsJsonObject().add("item_id", episode.getAsJsonObject().get("media_id")));
        answer.add("latest_episodes", latest);
        answer.add("popular", store.served(sorted(store.items("movies"), "byviews")));
        answer.add("thisweek", store.served(sorted(titles, "latestadded")));
        answer.add("choosed", store.served(sorted(titles, "byrating")));
        answer.add("pinned", store.served(featured));
        answer.add("recents", store.served(sorted(titles, "latestadded")));
        // The home's list row shows series cards, its results row anime cards; each card opens its kind's screen.
        answer.add("list_items", store.served(store.items("series")));
        answer.add("results", store.served(store.items("animes")));
        return answer;
    }

    private JsonObject caster(String id) {
        for (JsonElement caster : store.list("casters")) {
            if (caster.getAsJsonObject().get("id").getAsString().equals(id)) {
                return caster.getAsJsonObject();
            }
        }
        return null;
    }

    /** Seed subtitles for an imdb id ("tt" optional), of the title or, with season and episode, of one episode. */
    /**
     * The subtitle list a title's details carry ("substitles"): the tracks of the title itself or of
     * any of its episodes (by the series' imdb id), one row per track with name, type and url.
     */
    private JsonArray titleSubtitles(String imdb) {
        JsonArray entries = new JsonArray();
        String bare = imdb == null ? null : imdb.replaceFirst("^tt", "");
        for (JsonElement element : store.list("subtitles")) {
            JsonObject subtitle = element.getAsJsonObject();
            String own = Store.text(subtitle, "imdb");
            String series = Store.text(subtitle, "series_imdb");
            if (bare != null && (own != null && bare.equals(own.replaceFirst("^tt", ""))
                    || series != null && bare.equals(series.replaceFirst("^tt", "")))) {
                JsonObject entry = new JsonObject();
                entry.add("name", subtitle.get("language"));
                entry.add("type", subtitle.get("format"));
                entry.addProperty("url", baseUrl + "subtitles/file/" + subtitle.get("id").getAsString());
                entries.add(entry);
            }
        }
        return entries;
    }

    private List<JsonObject> subtitles(String imdb, String season, String episode) {
        List<JsonObject> found = new ArrayList<>();
        if (imdb == null) {
            return found;
        }
        String bare = imdb.replaceFirst("^tt", "");
        for (JsonElement element : store.list("subtitles")) {
            JsonObject subtitle = element.getAsJsonObject();
            boolean match;
            if (season == null) {
                match = bare.equals(Store.text(subtitle, "imdb").replaceFirst("^tt", ""));
            } else {
                String series = Store.text(subtitle, "series_imdb");
                match = series != null && bare.equals(series.replaceFirst("^tt", ""))
                        && season.equals(Store.text(subtitle, "season")) && episode.equals(Store.text(subtitle, "episode"));
            }
            if (match) {
                found.add(subtitle);
            }
        }
        return found;
    }

    // ---- comments, favourites, ratings, reports, suggestions, resume (J27)

    private Reply userActions(Request r) {
        String[][] commentRoutes = {
            {"media/addcomment", "media/detail/comments/{id}/{code}", "movies"},
            {"media/series/addcomment", "media/series/detail/comments/{id}/{code}", "series"},
            {"media/episode/addcomment", "media/episodes/comments/{id}/{code}", "series-episode"},
            {"media/animes/addcomment", "media/animes/detail/comments/{id}/{code}", "animes"},
            {"media/episodeAnime/addcomment", "media/episodesanimes/comments/{id}/{code}", "animes-episode"},
        };
        for (String[] route : commentRoutes) {
            if (on(r, "GET", route[1])) {
                JsonObject answer = new JsonObject();
                JsonArray comments = new JsonArray();
                store.comments.getOrDefault(route[2] + ":" + r.vars.get("id"), List.of()).forEach(c -> comments.add(c.deepCopy()));
                answer.add("comments", comments);
                return json(answer);
            }
            if (on(r, "POST", route[0])) {
                JsonObject account = store.accountOfToken(r.token);
                if (account == null) {
                    return error(401, "Unauthenticated.");
                }
                String message = r.form.get("comments_message");
                if (blank(message)) {
                    return error(422, "The comment is empty.");
                }
                String target = target(route[2], r.form.getOrDefault("movie_id", ""));
                if (target == null) {
                    return error(404, "No such title.");
                }
                JsonObject user = new JsonObject();
                user.add("id", account.get("id"));
                user.add("name", account.get("name"));
                user.add("avatar", account.get("avatar"));
                JsonObject comment = new JsonObject();
                comment.addProperty("id", String.valueOf(store.newId()));
                comment.addProperty("comments_message", message);
                comment.addProperty("movie_id", target);
                comment.add("user_id", account.get("id"));
                comment.add("user", user);
                comment.addProperty("created_at", Instant.now().toString());
                store.comments.computeIfAbsent(route[2] + ":" + target, k -> new ArrayList<>()).add(comment);
                JsonObject answer = comment.deepCopy();
                answer.addProperty("message", "Your comment has been posted.");
                return json(answer);
            }
        }
        if (on(r, "DELETE", "media/delete/comments/{movie_id}")) {
            JsonObject account = store.accountOfToken(r.token);
            if (account == null) {
                return error(401, "Unauthenticated.");
            }
            for (List<JsonObject> comments : store.comments.values()) {
                for (Iterator<JsonObject> it = comments.iterator(); it.hasNext(); ) {
                    JsonObject comment = it.next();
                    if (comment.get("id").getAsString().equals(r.vars.get("movie_id"))) {
                        if (!comment.get("user_id").equals(account.get("id"))) {
                            return error(403, "This comment belongs to another user.");
                        }
                        it.remove();
                        return status(1);
                    }
                }
            }
            return error(404, "No such comment.");
        }
        if (on(r, null, "{kind}/{action}/{movieid}")
                && List.of("streaming", "movie", "serie", "anime").contains(r.vars.get("kind"))
                && List.of("isMovieFavorite", "addtofav", "removefromfav").contains(r.vars.get("action"))) {
            String action = r.vars.get("action");
            String expected = action.equals("isMovieFavorite") ? "GET" : action.equals("addtofav") ? "POST" : "DELETE";
            if (!r.method.equals(expected)) {
                return error(405, "Method not allowed.");
            }
            JsonObject account = store.accountOfToken(r.token);
            if (account == null) {
                return error(401, "Unauthenticated.");
            }
            String kind = kind(r.vars.get("kind"));
            JsonObject item = store.find(kind, r.vars.get("movieid"));
            if (item == null) {
                return error(404, "No such title.");
            }
            String key = kind + ":" + Store.text(item, "id");
            if (action.equals("addtofav")) {
                store.favouritesOf(account).add(key);
                return status(1);
            }
            if (action.equals("removefromfav")) {
                store.favouritesOf(account).remove(key);
                return status(1);
            }
            return status(store.favouritesOf(account).contains(key) ? 1 : 0);
        }
        if (on(r, "POST", "media/addrating")) {
            if (store.accountOfToken(r.token) == null) {
                return error(401, "Unauthenticated.");
            }
            JsonObject item = store.find("all", r.form.getOrDefault("media_id", ""));
            double rating = Double.parseDouble(r.form.getOrDefault("rating", "NaN"));
            if (item == null || Double.isNaN(rating) || rating < 0 || rating > 10) {
                return error(422, "The rating or the title is not valid.");
            }
            store.ratings.computeIfAbsent(Store.text(item, "id"), k -> new ArrayList<>()).add(rating);
            return message("Your rating has been saved.");
        }
        if (on(r, "POST", "report/{code}") || on(r, "POST", "suggest/{code}")) {
            if (blank(r.form.get("title")) || blank(r.form.get("message"))) {
                return error(422, "A title and a message are required.");
            }
            JsonObject account = store.accountOfToken(r.token);
            JsonObject entry = new JsonObject();
            entry.addProperty("title", r.form.get("title"));
            entry.addProperty("message", r.form.get("message"));
            entry.add("user_id", account == null ? null : account.get("id"));
            entry.addProperty("created_at", Instant.now().toString());
            (r.segments[0].equals("report") ? store.reports : store.suggestions).add(entry);
            return message(r.segments[0].equals("report") ? "Your report has been sent." : "Your suggestion has been sent.");
        }
        if (on(r, "GET", "movies/resume/show/{id}/{code}") || on(r, "POST", "movies/sendResume/{code}")) {
            JsonObject account = store.accountOfToken(r.token);
            if (account == null) {
                return error(401, "Unauthenticated.");
            }
            if (r.segments[1].equals("resume")) {
                JsonObject resume = store.resumes.get(account.get("id").getAsInt() + ":" + r.vars.get("id"));
                return resume == null ? error(404, "No resume for this title.") : json(resume.deepCopy());
            }
            JsonObject resume = new JsonObject();
            resume.addProperty("id", store.newId());
            resume.addProperty("user_resume_id", r.form.get("user_resume_id"));
            resume.addProperty("tmdb", r.form.get("tmdb"));
            resume.addProperty("resumeWindow", Integer.parseInt(r.form.get("resumeWindow")));
            resume.addProperty("resumePosition", Integer.parseInt(r.form.get("resumePosition")));
            resume.addProperty("movieDuration", Integer.parseInt(r.form.get("movieDuration")));
            resume.addProperty("device_id", r.form.get("deviceId"));
            store.resumes.put(account.get("id").getAsInt() + ":" + r.form.get("tmdb"), resume);
            return json(resume.deepCopy());
        }
        return null;
    }

    /** The comment target id if the title or episode exists. */
    private String target(String kind, String id) {
        if (kind.endsWith("-episode")) {
            JsonObject[] found = store.findEpisode(kind.substring(0, kind.indexOf('-')), id);
            // The app's episode comment calls (media/episode/...) serve the anime episode sheets too.
            if (found == null && kind.equals("series-episode")) {
                found = store.findEpisode("animes", id);
            }
            return found == null ? null : Store.text(found[0], "id");
        }
        JsonObject item = store.find(kind, id);
        return item == null ? null : Store.text(item, "id");
    }

    // ---- outside services: converter, host resolvers, subtitle files and zips, avatars

    /** Converter (app/converter): search by title, then convert one quality key to a download link. */
    private Reply converter(Request r) {
        if (on(r, "POST", "api/ajaxSearch/index")) {
            String query = r.form.getOrDefault("query", "").toLowerCase();
            JsonObject video = null;
            for (JsonElement element : store.list("hosted")) {
                JsonObject hosted = element.getAsJsonObject();
                if (!query.isEmpty() && (hosted.get("id").getAsString().equalsIgnoreCase(query)
                        || hosted.get("title").getAsString().toLowerCase().contains(query))) {
                    video = hosted;
                    break;
                }
            }
            JsonObject mp4 = new JsonObject();
            if (video != null) {
                int n = 1;
                for (JsonElement element : video.getAsJsonArray("links")) {
                    String quality = element.getAsJsonObject().get("q").getAsString();
                    JsonObject link = new JsonObject();
                    link.addProperty("q", quality);
                    link.addProperty("k", Base64.getUrlEncoder().withoutPadding().encodeToString(
                            (video.get("id").getAsString() + "|" + quality).getBytes(StandardCharsets.UTF_8)));
                    mp4.add(String.valueOf(n++), link);
                }
            }
            JsonObject links = new JsonObject();
            links.add("mp4", mp4);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "ok");
            answer.addProperty("vid", video == null ? "" : video.get("id").getAsString());
            answer.addProperty("title", video == null ? "" : video.get("title").getAsString());
            answer.add("links", links);
            return json(answer);
        }
        if (on(r, "POST", "api/ajax/convert")) {
            String link = "";
            try {
                String[] key = new String(Base64.getUrlDecoder().decode(r.form.getOrDefault("k", "")), StandardCharsets.UTF_8).split("\\|", 2);
                if (key.length == 2 && key[0].equals(r.form.get("vid"))) {
                    link = hostedLink(key[0], key[1]);
                }
            } catch (IllegalArgumentException e) {
                link = "";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", link.isEmpty() ? "error" : "ok");
            answer.addProperty("dlink", link);
            return json(answer);
        }
        return error(404, "No route.");
    }

    /** Host resolvers: all qualities of a hosted video ("qualities.auto"), or one direct link ("dlink"). */
    private Reply hosts(Request r) {
        if (on(r, null, "video/{id}")) {
            JsonArray auto = new JsonArray();
            for (JsonElement element : store.list("hosted")) {
                JsonObject hosted = element.getAsJsonObject();
                if (hosted.get("id").getAsString().equals(r.vars.get("id"))) {
                    for (JsonElement link : hosted.getAsJsonArray("links")) {
                        JsonObject entry = new JsonObject();
                        entry.add("label", link.getAsJsonObject().get("q"));
                        entry.add("url", link.getAsJsonObject().get("url"));
                        auto.add(entry);
                    }
                }
            }
            JsonObject qualities = new JsonObject();
            qualities.add("auto", auto);
            JsonObject answer = new JsonObject();
            answer.add("qualities", qualities);
            return auto.size() == 0 ? error(404, "No such video.") : json(answer);
        }
        if (on(r, null, "direct/{id}")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("dlink", hostedLink(r.vars.get("id"), r.query.get("q")));
            return json(answer);
        }
        return error(404, "No route.");
    }

    /** The link of a hosted video in the quality asked for, or its first link when none is asked; "" if none. */
    private String hostedLink(String id, String quality) {
        for (JsonElement element : store.list("hosted")) {
            JsonObject hosted = element.getAsJsonObject();
            if (hosted.get("id").getAsString().equals(id)) {
                for (JsonElement link : hosted.getAsJsonArray("links")) {
                    if (quality == null || quality.equals(link.getAsJsonObject().get("q").getAsString())) {
                        return link.getAsJsonObject().get("url").getAsString();
                    }
                }
            }
        }
        return "";
    }

    private Reply files(String service, Request r) {
        if (service.equals("avatars") && on(r, "GET", "{key}")) {
            byte[] image = store.avatars.get(r.vars.get("key"));
            return image == null ? error(404, "No such image.") : new Reply(200, "application/octet-stream", image);
        }
        boolean zip = service.equals("subtitles") && on(r, "GET", "zip/{id}/subs.zip");
        if (zip || service.equals("subtitles") && on(r, "GET", "file/{id}")) {
            for (JsonElement element : store.list("subtitles")) {
                JsonObject subtitle = element.getAsJsonObject();
                if (subtitle.get("id").getAsString().equals(r.vars.get("id"))) {
                    byte[] text = subtitle.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
                    if (!zip) {
                        return new Reply(200, "text/plain; charset=utf-8", text);
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (ZipOutputStream out = new ZipOutputStream(bytes)) {
                        out.putNextEntry(new ZipEntry(subtitle.get("file_name").getAsString()));
                        out.write(text);
                        out.closeEntry();
                    } catch (IOException e) {
                        return error(500, e.getMessage());
                    }
                    return new Reply(200, "application/zip", bytes.toByteArray());
                }
            }
            return error(404, "No such subtitle.");
        }
        return error(404, "No route.");
    }

    // ---- helpers

    /** A list name of the store for a path word: movie(s)/media, serie(s), anime(s), streaming/stream. */
    private static String kind(String word) {
        switch (word) {
            case "movie":
            case "movies":
            case "media":
                return "movies";
            case "serie":
            case "series":
                return "series";
            case "anime":
            case "animes":
                return "animes";
            case "stream":
            case "streaming":
                return "streaming";
            default:
                throw new IllegalArgumentException("unknown kind " + word);
        }
    }

    private List<JsonObject> sorted(List<JsonObject> items, String order) {
        List<JsonObject> copy = new ArrayList<>(items);
        switch (order) {
            case "byrating":
                copy.sort(Comparator.comparingDouble((JsonObject i) -> i.get("vote_average").getAsDouble()).reversed());
                break;
            case "byviews":
                copy.sort(Comparator.comparingLong((JsonObject i) -> Long.parseLong(i.get("views").getAsString())).reversed());
                break;
            case "byyear":
                copy.sort(Comparator.comparing((JsonObject i) -> Store.text(i, i.has("release_date") ? "release_date" : "first_air_date")).reversed());
                break;
            default:
                // latestadded: the seed lists titles in the order they were added.
                java.util.Collections.reverse(copy);
        }
        return copy;
    }

    private static List<JsonObject> having(List<JsonObject> items, String list, String id) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.has(list)) {
                for (JsonElement entry : item.getAsJsonArray(list)) {
                    if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                        found.add(item);
                        break;
                    }
                }
            }
        }
        return found;
    }

    private static boolean sharesAny(JsonObject a, JsonObject b, String list) {
        if (!a.has(list) || !b.has(list)) {
            return false;
        }
        for (JsonElement entry : a.getAsJsonArray(list)) {
            if (!having(List.of(b), list, entry.getAsJsonObject().get("id").getAsString()).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** One page (query "page", from 1) of the items in the list answer shape: data, current_page, last_page, total. */
    private JsonObject page(List<JsonObject> items, Request r) {
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        List<JsonObject> slice = items.subList(from, to);
        JsonArray data = new JsonArray();
        for (JsonObject item : slice) {
            data.add(store.served(item));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("current_page", page);
        answer.addProperty("per_page", PAGE_SIZE);
        answer.addProperty("last_page", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        answer.addProperty("total", items.size());
        return answer;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return json(answer);
    }

    private Reply status(int value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", value);
        return json(answer);
    }

    private Reply error(int code, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
}
