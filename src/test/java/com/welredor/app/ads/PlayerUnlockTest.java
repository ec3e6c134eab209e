package com.welredor.app.ads;

import static com.welredor.app.TestBackend.await;
import static com.welredor.app.TestBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.PlayerMoviesAdapter;

/**
 * Inside the player, a title under watch-ads-to-unlock offers the unlock dialog; "watch ads" pauses the
 * player, shows the configured network's ad and then plays the title's first episode. Its go-pro opens the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerUnlockTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private EasyPlexMainPlayer player;

    /** The ad stand-ins keep their listener and failure flag: leave neither to the next test. */
    @After
    public void forgetTheAdListener() {
        IronSource.setLevelPlayInterstitialListener(null);
        MobileAds.failNextLoad(false);
    }

    /** Tidewater's first episode played from the home under the app's settings with the given ad network, its first title picked: the unlock dialog. */
    private Dialog unlockDialog(String network) throws Exception {
        player = AdsScreens.player("{\"watch_ads_to_unlock\":1,\"default_network_ads\":\"" + network
                + "\",\"unity_interstitial_id\":\"rewardedVideo\"}");

        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_titles).performClick();
        await(() -> player.mediaAdapter.getItemCount() > 0);
        ((PlayerMoviesAdapter.MovieViewHolder) row(player.binding.mediaRecyclerView, 0)).binding.rootLayout.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The unlock dialog with the given ad network, and "watch ads" tapped. */
    private EasyPlexMainPlayer watchAdsFor(String network) throws Exception {
        Dialog unlock = unlockDialog(network);
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        return player;
    }

    @Test
    public void unityAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("UnityAds");
        // The player is paused while the ad runs.
        assertFalse(player.exoPlayer.getPlayWhenReady());
        await(() -> PlayFromAppTest.playing(player).endsWith("animes/201/1x1.mp4"));
        assertEquals("S01E1 : The First Flame", player.getPlayerController().getMedia().mediaName);
    }

    // Each network below has its own listener chain from the ad's end (or close) to the title playing.
    @Test
    public void applovinAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Applovin");
        await(() -> PlayFromAppTest.playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void vungleAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Vungle");
        await(() -> PlayFromAppTest.playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void ironsourceAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Ironsource");
        await(() -> PlayFromAppTest.playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void appnextAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("AppNext");
        await(() -> PlayFromAppTest.playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void facebookAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Facebook");
        await(() -> PlayFromAppTest.playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void admobAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Admob");
        await(() -> PlayFromAppTest.playing(player).endsWith("animes/201/1x1.mp4"));
    }

    /** In the player: the unlock dialog's go-pro opens the settings, where the plans are, and closes the dialog. */
    @Test
    public void goProOpensSettings() throws Exception {
        Dialog unlock = unlockDialog("UnityAds");
        unlock.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertFalse(unlock.isShowing());
    }

    @Test
    public void admobLoadFailurePlaysNothing() throws Exception {
        MobileAds.failNextLoad(true);
        EasyPlexMainPlayer player = watchAdsFor("Admob");
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("https://videos.example.org/series/101/1x1.mp4", PlayFromAppTest.playing(player));
    }

    @Test
    public void unknownNetworkOnlyDismisses() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Disable");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://videos.example.org/series/101/1x1.mp4", PlayFromAppTest.playing(player));
    }
}
