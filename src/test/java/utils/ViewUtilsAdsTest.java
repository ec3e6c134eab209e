/*
 * Checks that ViewUtils fills the banner container for a free user but leaves it hidden and empty
 * for a premium one. Each test first builds a screen whose only view is the GONE container and
 * saves settings naming Unity Ads with a banner id. For the premium case it also saves a user and
 * an account with premium set.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.SubscriptionCode;
import account.User;
import config.AppSettings;
import managers.AuthManager;
import settings.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsAdsTest {

    /**
     * The screen() method sets this field, so each test must call it before checking the banner.
     */
    private FrameLayout banner;

    private Activity screen(boolean premium) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new FrameLayout(activity);
        banner.setId(R.id.banner_container);
        // The container starts GONE, so a VISIBLE result proves that showAds revealed it.
        banner.setVisibility(View.GONE);
        activity.setContentView(banner);
        AppSettings settings = new AppSettings();
        settings.setDefaultNetworkAds("UnityAds");
        settings.setUnityBannerId("banner");
        new SettingsManager(activity).saveSettings(settings);
        if (premium) {
            Gson gson = new Gson();
            AuthManager auth = new AuthManager(activity);
            auth.saveUser(gson.fromJson("{\"id\":7,\"name\":\"Ann\",\"token\":\"t\"}", User.class));
            auth.saveAccount(gson.fromJson("{\"id\":7,\"premium\":1}", SubscriptionCode.class));
        }
        return activity;
    }

    @Test
    public void freeUserGetsTheBannerOfTheNetwork() {
        Activity activity = screen(false);
        ViewUtils.showAds(new SettingsManager(activity), activity, null, null, null, null);
        // Idling the main looper runs posted work before the banner is checked, and the free user
        // ends with one child view in it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void premiumUserGetsNoAds() {
        Activity activity = screen(true);
        ViewUtils.showAds(new SettingsManager(activity), activity, null, null, null, null);
        // Both entry points are called for the premium user, and neither adds a view nor shows the
        // container.
        ViewUtils.initAds(new SettingsManager(activity), activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }
}
