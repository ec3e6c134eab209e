/*
 * Robolectric tests that the home puts a MAX native ad view in its ad container only when the
 * saved settings switch it on. startHome saves the settings before the activity is built, so the
 * home reads them as it starts. It then finds the home fragment by the tag of its class's simple
 * name.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.gson.Gson;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommentsFragment;
import config.AppSettings;
import settings.SettingsManager;

/** The MAX native ad fills the home ad container when the settings enable it. */
@RunWith(RobolectricTestRunner.class)
public class HomeNativeAdTest {

    private static CommentsFragment startHome(String settingsJson) {
        Context context = RuntimeEnvironment.getApplication();
        new SettingsManager(context).saveSettings(new Gson().fromJson(settingsJson, AppSettings.class));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // setup drives the activity to resumed. Idling then runs work posted to the main looper,
        // such as fragment transactions, before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
    }

    @Test
    public void enabledNativeAdIsShownOnHome() {
        CommentsFragment home = startHome("{\"max_native_enabled\":1,\"max_native_unit_id\":\"home-native\"}");
        assertEquals(1, home.binding.adContainer.getChildCount());
        assertTrue(home.binding.adContainer.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals("home-native", home.nativeAd.getAdUnitId());
    }

    @Test
    public void noNativeAdWithoutItsFlag() {
        // The unit id is still set, so an empty container shows the enabled flag alone keeps the
        // ad out.
        CommentsFragment home = startHome("{\"max_native_enabled\":0,\"max_native_unit_id\":\"home-native\"}");
        assertEquals(0, home.binding.adContainer.getChildCount());
    }
}
