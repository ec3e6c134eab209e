package com.welredor.app.homea;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.CommentsFragment;
import backend.Server;
import config.AppSettings;
import settings.SettingsManager;
import utils.AppConfig;

/** Starts the backend stand-in where AppConfig points, and the main screen with its home. */
abstract class HomeBase {
    Server server;
    private static final List<ActivityController<BaseActivity>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (!AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            // AppConfig read the address once for this class loader: serve it there.
            server.stop();
            server = Server.start(URI.create(AppConfig.BASE_URL).getPort());
        }
    }

    @After
    public void stopBackend() {
        // The home observes the app-wide database: close the screens so no old home hears the next test's rows.
        for (ActivityController<BaseActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        server.stop();
        System.clearProperty("app.base_url");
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CommentsFragment home(String settingsJson) {
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(new Gson().fromJson(settingsJson, AppSettings.class));
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        screens.add(screen);
        BaseActivity main = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
    }
}
