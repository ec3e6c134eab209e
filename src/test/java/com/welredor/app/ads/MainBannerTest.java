/*
 * Checks which banner the main activity loads. The open helper seeds default_network_ads with the
 * given network plus banner ids for both Unity and AdMob, builds BaseActivity and runs the main
 * looper before any assertion. The tests cover a Unity banner, an AdMob banner, a failed Unity
 * load, an unrecognised network, and a saved premium account.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.unity3d.services.banners.BannerView;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.SubscriptionCode;
import account.User;
import managers.AuthManager;

/** The main screen loads the banner of the network in the settings. */
@RunWith(RobolectricTestRunner.class)
public class MainBannerTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private static BaseActivity open(String network) {
        TestBackend.seedSettings("{\"default_network_ads\":\"" + network + "\",\"unity_banner_id\":\"banner\",\"admob_banner_id\":\"banner\"}");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Idling runs the posted banner callbacks; without it the containers would still be in
        // their pre-load state.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void unityBannerShowsOnceLoaded() {
        BaseActivity main = open("UnityAds");
        assertEquals(View.VISIBLE, main.binding.unityBannerContainer.getVisibility());
        assertEquals(1, main.binding.unityBannerContainer.getChildCount());
    }

    @Test
    public void admobBannerShowsOnceLoaded() {
        BaseActivity main = open("Admob");
        assertEquals(View.VISIBLE, main.binding.admobBannerContainer.getVisibility());
        assertEquals(1, main.binding.admobBannerContainer.getChildCount());
    }

    @Test
    public void unityBannerLoadFailureHidesTheContainer() {
        // failNextLoad is set before open, so the banner's first load fails and the container must
        // end up GONE.
        BannerView.failNextLoad(true);
        BaseActivity main = open("UnityAds");
        assertEquals(View.GONE, main.binding.unityBannerContainer.getVisibility());
    }

    @Test
    public void unknownNetworkLoadsNoBanner() {
        // "Disable" matches no network, so neither the Unity container nor the Appodeal container
        // is shown.
        BaseActivity main = open("Disable");
        assertEquals(0, main.binding.unityBannerContainer.getChildCount());
        assertEquals(View.GONE, main.binding.unityBannerContainer.getVisibility());
        assertEquals(View.GONE, main.binding.appodealBannerContainer.getVisibility());
    }

    @Test
    public void subscribedUserGetsNoBanner() {
        Gson gson = new Gson();
        AuthManager auth = new AuthManager(RuntimeEnvironment.getApplication());
        auth.saveUser(gson.fromJson("{\"id\":7,\"name\":\"Ann\",\"token\":\"t\"}", User.class));
        // The account with premium 1 is saved through AuthManager before open. The activity
        // therefore sees a subscribed user and adds no Unity banner, even though the network is
        // set.
        auth.saveAccount(gson.fromJson("{\"id\":7,\"premium\":1}", SubscriptionCode.class));
        BaseActivity main = open("UnityAds");
        assertEquals(0, main.binding.unityBannerContainer.getChildCount());
    }
}
