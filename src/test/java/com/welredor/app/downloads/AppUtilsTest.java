/*
 * Checks the AppUtils.INSTANCE singleton from two sides. The downloads tab's list view model must
 * hold the very engine that AppUtils' download manager owns, and the JSON helpers must return the
 * caller's default for explicit null, a missing key or a non-object element.
 */
package com.welredor.app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callbacks2.ChatInitializer;
import app.callbacks2.DownloadListFragment;
import app.codec.AppUtils;
import downloads.StreamRouter;

/** The downloads list uses the app-wide download manager of AppUtils; its JSON helpers' defaults. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    // The main screen asks the backend for its rows: the stand-in serves them, at the address
    // AppConfig reads (a free port when this class is the first to read it).
    @Rule
    public final TestBackend backend = new TestBackend();


    @Test
    public void downloadsTabUsesTheOneDownloadManager() {
        // The shared manager is cleared first so that the one compared below is created during
        // this test, not left over from an earlier test in the same process.
        AppUtils.INSTANCE.setDownloadManager(null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        // Idling commits the navigation's fragment transactions, so the router and its child list
        // can be found by their tags.
        shadowOf(Looper.getMainLooper()).idle();
        StreamRouter router = (StreamRouter) main.getSupportFragmentManager().findFragmentByTag(StreamRouter.class.getSimpleName());
        ChatInitializer list = (ChatInitializer) router.getChildFragmentManager().findFragmentByTag(DownloadListFragment.class.getSimpleName());

        // assertSame checks identity: a second engine with the same contents would fail.
        assertSame(AppUtils.INSTANCE.getDownloadManager(main).engine, list.viewModel.engine);
    }

    @Test
    public void jsonHelpersFallBackOnNullMissingOrNonObject() {
        JsonObject json = JsonParser.parseString("{\"on\":true,\"name\":\"x\",\"gone\":null}").getAsJsonObject();

        assertTrue(AppUtils.INSTANCE.getBooleanOrDefault(json, "on", false));
        // An explicit JSON null gives the default, just like a missing key.
        assertFalse(AppUtils.INSTANCE.getBooleanOrDefault(json, "gone", false));
        assertEquals("x", AppUtils.INSTANCE.getStringOrDefault(json, "name", "d"));
        assertEquals("d", AppUtils.INSTANCE.getStringOrDefault(json, "missing", "d"));
        // hasJsonValue is false for a JsonNull and for an array, not only when the key is absent.
        assertFalse(AppUtils.INSTANCE.hasJsonValue(JsonNull.INSTANCE, "name"));
        assertFalse(AppUtils.INSTANCE.hasJsonValue(JsonParser.parseString("[1]"), "name"));
    }
}
