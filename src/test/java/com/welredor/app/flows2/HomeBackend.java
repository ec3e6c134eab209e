package com.welredor.app.flows2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welredor.app.ui.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import app.dialog.CommentsFragment;
import backend.Server;
import com.google.gson.Gson;
import config.AppSettings;
import managers.AuthManager;
import managers.Settings2;
import network.ApiClient;
import network.ApiService;
import repository.AuthRepository;
import settings.SettingsManager;
import utils.AppConfig;

/** The backend stand-in at the address the app reads, and the home screen as the main activity shows it. */
final class HomeBackend {
    Server server;

    void start() throws IOException {
        server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (!AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            server.stop();
            server = Server.start(URI.create(AppConfig.BASE_URL).getPort());
        }
    }

    void stop() {
        server.stop();
        System.clearProperty("app.base_url");
    }

    /** Signs in as the login screen does and stores the first profile as the profiles screen does, then opens the home. */
    static CommentsFragment signedInHome(String settingsJson) throws Exception {
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(new Gson().fromJson(settingsJson, AppSettings.class));
        ApiService api = ApiClient.create(RuntimeEnvironment.getApplication()).service;
        new AuthRepository(api, new Settings2(RuntimeEnvironment.getApplication()), new AuthManager(RuntimeEnvironment.getApplication()))
                .login("viewer@example.org", "viewer-pass").blockingFirst();
        new AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        CommentsFragment home = home();
        await(() -> home.profileBinding.nameText.getText().length() > 0 || home.requireActivity().isFinishing());
        return home;
    }

    static CommentsFragment home() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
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
