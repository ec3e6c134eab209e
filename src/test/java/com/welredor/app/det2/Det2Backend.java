package com.welredor.app.det2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.splash.SplashActivity;

import backend.Server;
import managers.AuthManager;
import settings.SettingsManager;
import utils.AppConfig;

/** The backend stand-in at the address the app reads, the verified flag, sign-in and a looper wait. */
final class Det2Backend {

    private Det2Backend() {
    }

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

    /** The program's start: the splash screen stores the backend's settings. */
    static void started() throws InterruptedException {
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        settings.deleteSettings();
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(settings::hasSettings);
    }

    static void signedOut() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AuthManager.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Signs the seed account in through the login screen. */
    static void signIn() throws InterruptedException {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.binding.email.setText("viewer@example.org");
        screen.binding.password.setText("viewer-pass");
        screen.binding.loginButton.performClick();
        await(() -> screen.loginResult.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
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
