package com.welredor.app.route;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import backend.Server;
import utils.AppConfig;

/** The backend stand-in at the address the app reads, the verified flag, and a looper wait. */
final class RouteBackend {

    private RouteBackend() {
    }

    static Server start() throws IOException {
        Server server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            return server;
        }
        server.stop();
        // Other test runs on this machine use the same port now and then: wait for it a little.
        int port = URI.create(AppConfig.BASE_URL).getPort();
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            try {
                return Server.start(port);
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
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

    /** The settings of the seed, as the splash screen stores them from the backend. */
    static void seedSettings() throws IOException {
        try (java.io.Reader reader = new java.io.InputStreamReader(
                RouteBackend.class.getClassLoader().getResourceAsStream("backend/seed.json"), "UTF-8")) {
            com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
            new settings.SettingsManager(RuntimeEnvironment.getApplication())
                    .saveSettings(new com.google.gson.Gson().fromJson(seed.get("settings"), config.AppSettings.class));
        }
    }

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
