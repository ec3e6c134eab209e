// Stands in for the app's backend (not part of this project): the in-memory store behind Server.
// Reads serve the seed file backend/seed.json; what users post is kept here and read back.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    final JsonObject seed;
    private final SecureRandom random = new SecureRandom();

    /** Accounts by lower-cased email; each holds its password, profiles and devices. */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    /** Favourite item ids per account id, as "kind:id". */
    final Map<Integer, Set<String>> favourites = new HashMap<>();
    /** Posted ratings per item id. */
    final Map<String, List<Double>> ratings = new HashMap<>();
    /** Comments per "kind:id" target. */
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Resume rows per "accountId:tmdb". */
    final Map<String, JsonObject> resumes = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> suggestions = new ArrayList<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    private int nextId = 1000000;

    Store(String baseUrl) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("backend/seed.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Links to the stand-in's own services are written as {base} in the seed file.
            seed = JsonParser.parseString(text.replace("{base}/", baseUrl)).getAsJsonObject();
        }
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            JsonObject copy = account.getAsJsonObject().deepCopy();
            if (!copy.has("devices")) {
                copy.add("devices", new JsonArray());
            }
            accounts.put(copy.get("email").getAsString().toLowerCase(), copy);
        }
    }

    int newId() {
        return nextId++;
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    /** Movies, series and animes, in seed order. */
    List<JsonObject> titles() {
        List<JsonObject> all = new ArrayList<>();
        for (String kind : new String[] {"movies", "series", "animes"}) {
            for (JsonElement item : list(kind)) {
                all.add(item.getAsJsonObject());
            }
        }
        return all;
    }

    List<JsonObject> items(String kind) {
        List<JsonObject> all = new ArrayList<>();
        if (kind.equals("all")) {
            return titles();
        }
        for (JsonElement item : list(kind)) {
            all.add(item.getAsJsonObject());
        }
        return all;
    }

    /** The item of one list ("movies", "series", "animes", "streaming", or "all") whose id or tmdb_id is the key. */
    JsonObject find(String kind, String key) {
        List<JsonObject> pool = kind.equals("all") ? titles() : items(kind);
        if (kind.equals("all")) {
            pool.addAll(items("streaming"));
        }
        for (JsonObject item : pool) {
            if (key.equals(text(item, "id")) || key.equals(text(item, "tmdb_id"))) {
                return item;
            }
        }
        return null;
    }

    /** An episode row of a series or anime, found by its id, tmdb_id or imdb_id; returns {episode, title}. */
    JsonObject[] findEpisode(String kind, String key) {
        for (JsonObject title : items(kind)) {
            for (JsonElement season : title.getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject row = episode.getAsJsonObject();
                    if (key.equals(text(row, "id")) || key.equals(text(row, "tmdb_id")) || key.equals(text(row, "imdb_id"))) {
                        return new JsonObject[] {row, title};
                    }
                }
            }
        }
        return null;
    }

    JsonObject findSeason(String kind, String id) {
        for (JsonObject title : items(kind)) {
            for (JsonElement season : title.getAsJsonArray("seasons")) {
                if (id.equals(text(season.getAsJsonObject(), "id"))) {
                    return season.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A copy of a seed item as the app reads it: the seed fields plus the average of the posted ratings. */
    JsonObject served(JsonObject item) {
        JsonObject copy = item.deepCopy();
        List<Double> posted = ratings.get(text(item, "id"));
        if (posted != null && !posted.isEmpty()) {
            double sum = 0;
            for (double rating : posted) {
                sum += rating;
            }
            copy.addProperty("rating", sum / posted.size());
        }
        return copy;
    }

    JsonArray served(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(served(item));
        }
        return array;
    }

    JsonObject accountOfToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    JsonObject accountByLogin(String login) {
        if (login == null) {
            return null;
        }
        JsonObject byEmail = accounts.get(login.toLowerCase());
        if (byEmail != null) {
            return byEmail;
        }
        for (JsonObject account : accounts.values()) {
            if (login.equals(text(account, "name"))) {
                return account;
            }
        }
        return null;
    }

    Set<String> favouritesOf(JsonObject account) {
        return favourites.computeIfAbsent(account.get("id").getAsInt(), id -> new LinkedHashSet<>());
    }

    /** The account as user, account/update and the profile calls answer it: no password. */
    JsonObject accountView(JsonObject account) {
        JsonObject view = account.deepCopy();
        view.remove("password");
        if (!view.has("pack_name")) {
            view.add("pack_name", JsonNull.INSTANCE);
        }
        JsonArray movies = new JsonArray();
        JsonArray series = new JsonArray();
        for (String key : favouritesOf(account)) {
            String[] parts = key.split(":", 2);
            JsonObject item = find(parts[0], parts[1]);
            if (item != null && parts[0].equals("movies")) {
                movies.add(served(item));
            } else if (item != null && parts[0].equals("series")) {
                series.add(served(item));
            }
        }
        view.add("movies", movies);
        view.add("series", series);
        return view;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
