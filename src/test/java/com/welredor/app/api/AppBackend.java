package com.welredor.app.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.Server;
import utils.AppConfig;

/** The backend stand-in at the address the app reads, and a wait that runs the main looper. */
final class AppBackend {

    private AppBackend() {
    }

    /**
     * Starts the stand-in and points the app at it through app.base_url. AppConfig reads the
     * property once per class loader, so when an earlier test has already fixed the address, the
     * stand-in is started at that address instead.
     */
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
