package com.welredor.app.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.CommentsFragment;

/** Starts the backend stand-in where AppConfig points, and the main screen with its home. */
abstract class HomeBase {
    @Rule
    public final TestBackend backend = new TestBackend();
    private static final List<ActivityController<BaseActivity>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        // The home observes the app-wide database: close the screens so no old home hears the next test's rows.
        for (ActivityController<BaseActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        TestBackend.await(condition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CommentsFragment home(String settingsJson) {
        TestBackend.settings(settingsJson);
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        screens.add(screen);
        BaseActivity main = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
    }
}
