package com.welredor.app.flows;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import backend.Server;
import config.AppSettings;
import settings.SettingsManager;
import utils.AppConfig;

/** The backend stand-in at the address the app reads, stored settings, and a looper wait. */
final class FlowsBackend {

    private FlowsBackend() {
    }

    /** Starts the stand-in (at the address AppConfig already holds, if any). */
    static Server start() throws IOException {
        Server server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            return server;
        }
        server.stop();
        return Server.start(URI.create(AppConfig.BASE_URL).getPort());
    }

    static void stop(Server server) {
        server.stop();
        System.clearProperty("app.base_url");
    }

    /** The home screen's purchase-code check stores "brx" when the codes match. */
    static void verified() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("brx", "ok").commit();
    }

    /**
     * Stores the stand-in's seed settings with the given keys changed, as the splash screen stores
     * the settings it fetched.
     */
    static void settings(String changes) {
        JsonObject settings;
        try (Reader seed = new InputStreamReader(Server.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            settings = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonObject("settings");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        for (Map.Entry<String, JsonElement> change : JsonParser.parseString(changes).getAsJsonObject().entrySet()) {
            settings.add(change.getKey(), change.getValue());
        }
        Context context = RuntimeEnvironment.getApplication();
        new SettingsManager(context).saveSettings(new Gson().fromJson(settings, AppSettings.class));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
