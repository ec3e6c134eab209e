/*
 * Robolectric tests for the ad step that runs before an episode opens. The first test checks which
 * settings make InterstitialAdHandler build and preload an AppLovin ad. The second drives the
 * IronSource, AdMob and Unity listeners and checks that each passes season, position and context
 * to the row's onEpisodeClicked once its ad has been closed, dismissed or shown, and not after a
 * failed load. SDK callbacks arrive as main-looper tasks, so each check calls idle() first.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import config.AppSettings;
import episodes.Season;
import settings.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class EpisodeInterstitialTest {

    /**
     * Saves the JSON, parsed as AppSettings, through a fresh SettingsManager for the activity;
     * Gson leaves keys missing from the JSON unset, which the missing unit id case below relies
     * on.
     */
    private static SettingsManager settings(Activity activity, String json) {
        SettingsManager manager = new SettingsManager(activity);
        manager.saveSettings(new Gson().fromJson(json, AppSettings.class));
        return manager;
    }

    /**
     * Runs every task queued on the main looper; without it the posted ad callbacks would not have
     * fired by the time the assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInterstitialNetworkAndItsUnitIdComeFromTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // AppLovin is the interstitial network and has a unit id: its ad is preloaded for that id.
        InterstitialAdHandler applovin = new InterstitialAdHandler(activity, settings(activity,
                "{\"default_network_ads\":\"Applovin\",\"app_lovin_interstitial_unit_id\":\"max-unit\"}"));
        assertNotNull(applovin.maxInterstitialAd);
        final List<String> loadedUnits = new ArrayList<>();
        // The listener is attached after the constructor yet still sees the load, because the load
        // result is delivered as a queued task that only runs at idle() below.
        applovin.maxInterstitialAd.setListener(new MaxAdListener() {
            @Override public void onAdLoaded(MaxAd ad) { loadedUnits.add(ad.getAdUnitId()); }
            @Override public void onAdDisplayed(MaxAd ad) { }
            @Override public void onAdHidden(MaxAd ad) { }
            @Override public void onAdClicked(MaxAd ad) { }
            @Override public void onAdLoadFailed(String adUnitId, MaxError error) { }
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
        });
        idle();
        // Exactly one load, for the configured unit: building the handler preloads once.
        assertEquals(1, loadedUnits.size());
        assertEquals("max-unit", loadedUnits.get(0));

        // Another network, or AppLovin without a unit id: no AppLovin ad is made.
        assertNull(new InterstitialAdHandler(activity, settings(activity,
                "{\"default_network_ads\":\"Admob\",\"app_lovin_interstitial_unit_id\":\"max-unit\"}")).maxInterstitialAd);
        // Without the unit id key, no ad is built even when AppLovin is the network.
        assertNull(new InterstitialAdHandler(activity, settings(activity,
                "{\"default_network_ads\":\"Applovin\"}")).maxInterstitialAd);
        assertNull(new InterstitialAdHandler(activity, settings(activity,
                "{\"default_network_ads\":\"Applovin\",\"app_lovin_interstitial_unit_id\":\"\"}")).maxInterstitialAd);
    }

    @Test
    public void theEpisodeOpensAfterTheAdAndNotWhenTheAdFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdHandler handler = new InterstitialAdHandler(activity, settings(activity,
                "{\"default_network_ads\":\"Ironsource\",\"ironsource_interstitial_placement\":\"is-placement\"}"));
        final List<Object[]> opened = new ArrayList<>();
        // The callback is an inner class of the handler, so it is created through handler.new; it
        // records each call instead of opening anything.
        InterstitialAdHandler.InterstitialCallback row = handler.new InterstitialCallback() {
            @Override
            public void onEpisodeClicked(Season season, int position, Context context) {
                opened.add(new Object[]{season, position, context});
            }
        };
        Season season = new Season();

        // IronSource: shown once ready, the episode opens when the ad is closed (a listener an earlier
        // test registered with the static SDK would show the ad a second time).
        IronSource.setInterstitialListener(null);
        // Position 3 marks this listener's entry, so the asserts below can tell which network
        // opened the episode.
        IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(3, activity, season, row));
        IronSource.loadInterstitial();
        idle();
        assertEquals(1, opened.size());
        assertSame(season, opened.get(0)[0]);
        assertEquals(3, opened.get(0)[1]);
        assertSame(activity, opened.get(0)[2]);
        // Cleared so that later IronSource events from the static SDK cannot reach this test's
        // row.
        IronSource.setLevelPlayInterstitialListener(null);

        // AdMob: shown once loaded, the episode opens when it is dismissed.
        InterstitialAd.load(activity, "admob-unit", new AdRequest.Builder().build(),
                new AdmobInterstitialLoadListener(4, activity, season, row));
        idle();
        // The AdMob path adds the second entry, with its own position 4.
        assertEquals(2, opened.size());
        assertEquals(4, opened.get(1)[1]);

        // Unity: a failed load opens nothing; a loaded ad opens the episode once shown.
        UnityAds.failNextLoad(true);
        // The fail flag set just above affects only this load: nothing opens, and the next load
        // below succeeds.
        UnityAds.load("unity-placement", new UnityInterstitialLoadListener(5, activity, season, row));
        idle();
        assertEquals(2, opened.size());
        UnityAds.load("unity-placement", new UnityInterstitialLoadListener(5, activity, season, row));
        idle();
        // Three entries in all, one for each network whose ad loaded.
        assertEquals(3, opened.size());
        assertEquals(5, opened.get(2)[1]);
    }
}
