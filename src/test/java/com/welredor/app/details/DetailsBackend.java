package com.welredor.app.details;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.welredor.app.ui.splash.SplashActivity;

import backend.Server;
import utils.AppConfig;

/** The backend stand-in at the address the app reads, the verified flag, and a looper wait. */
public final class DetailsBackend {

    private DetailsBackend() {
    }

    /** Starts the stand-in (at the address AppConfig already holds, if any). */
    public static Server start() throws IOException {
        Server server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            return server;
        }
        server.stop();
        return Server.start(URI.create(AppConfig.BASE_URL).getPort());
    }

    public static void stop(Server server) {
        server.stop();
        System.clearProperty("app.base_url");
    }

    /** The app's start: the splash screen fetches the backend's settings and stores them. */
    public static void settings() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
    }

    /** The home screen's purchase-code check stores "brx" when the codes match. */
    public static void verified() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("brx", "ok").commit();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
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
