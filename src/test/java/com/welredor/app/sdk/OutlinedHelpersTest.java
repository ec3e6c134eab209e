package com.welredor.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import app.dialog.CommentsFragment;
import backend.Server;
import config.AppSettings;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * J3: the outlined statics of android.support.v4.media.a_2/d_2 as the app's listeners call them: the
 * home sheet's window setup (a_2.f/g), its close button and show (d_2.k), and the main-thread Rx
 * wrapper (d_2.i).
 */
@RunWith(RobolectricTestRunner.class)
public class OutlinedHelpersTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (!AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            server.stop();
            server = Server.start(URI.create(AppConfig.BASE_URL).getPort());
        }
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.base_url");
    }

    @Test
    public void homeSheetWindowIsSetUpAndClosesWithItsButton() {
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(new Gson().fromJson("{}", AppSettings.class));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommentsFragment home = (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());

        home.binding.episodesHeader.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // a_2.f: no title and the genre-list content; not cancelable, so Back leaves it open.
        assertTrue(sheet.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(sheet.findViewById(R.id.rv_movies_genres) != null);
        sheet.onBackPressed();
        assertTrue(sheet.isShowing());
        // a_2.g gives the parameters that d_2.k applies after show().
        WindowManager.LayoutParams attributes = sheet.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, attributes.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, attributes.width);

        sheet.findViewById(R.id.bt_close).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void rxResultsArriveOnTheMainThread() throws Exception {
        AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        android.support.v4.media.d_2.i(Single.just(7).subscribeOn(Schedulers.io())).subscribe(value -> deliveredOn.set(Thread.currentThread()));
        Thread.sleep(200);
        assertNull(deliveredOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn.get());
    }
}
