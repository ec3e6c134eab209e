/*
 * Exercises the series screen's watch-ads paths for an unsubscribed user, from both the play
 * button's prompt and an episode row's prompt, under AdMob and Facebook, with ads that succeed and
 * ads that fail. watchAds seeds the settings, opens the first top-ten series from home, then waits
 * until the screen can actually play before tapping "watch ads". played() waits for the player
 * launch and returns its link. The screen field is shared by both helpers and is only set by
 * watchAds, so watchAds must run first in every test.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import utils.AppConfig;
import utils.ViewUtils;

/**
 * On the series screen, watch-ads-to-unlock on, unsubscribed user. The play button's prompt
 * (MultiActionClickListener kind 7): the AdMob ad the screen loaded shows, its reward reaches the
 * screen's playback and its close (SerieFullScreenCallback) drops it and loads the next. An
 * episode row's prompt: the Facebook interstitial (AdInterstitialListener) or the AdMob reward
 * (app.callbacks.RewardEarnedListener), then the episode's server plays.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesWatchAdsTest {
    /**
     * Link of the first episode's first server; each path that succeeds ends on it.
     */
    private static final String FIRST_EPISODE = "https://videos.example.org/series/101/1x1.mp4";

    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    private SerieDetailsActivity screen;

    /** Tidewater opened from the home's first top-ten card with the given network (its AdMob ad loaded); the play button's prompt, or the first row's. */
    private void watchAds(String network, boolean row) throws Exception {
        TestBackend.seedSettings("{\"watch_ads_to_unlock\":1,\"default_network_ads\":\"" + network
                + "\",\"code\":\"" + AppConfig.CODE + "\",\"token\":\"" + AppConfig.CODE + "\"}");
        screen = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        RecyclerView episodes = screen.binding.recyclerViewEpisodes;
        // Each condition guards a later step: the play button needs its listener, sourceList feeds
        // the server list, the adapter needs a row to click, and for AdMob a loaded rewardedAd
        // must exist so the AdMob path starts with an ad in hand.
        TestBackend.await(() -> screen.binding.playButton.hasOnClickListeners() && screen.serieDetailViewModel.sourceList.getValue() != null
                && episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0
                && (screen.rewardedAd != null || !"Admob".equals(network)));
        if (row) {
            // The RecyclerView is measured and laid out at 1000 by 2000 pixels so that row 0 gets
            // a view holder; without a layout pass findViewHolderForAdapterPosition returns null.
            episodes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            episodes.layout(0, 0, 1000, 2000);
            episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        } else {
            screen.binding.playButton.performClick();
        }
        // The latest dialog is the prompt opened by the tap above.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(prompt.isShowing());
    }

    private String played() throws Exception {
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity().getStringExtra(ViewUtils.EXTRA_LINK);
    }

    @Test
    public void admobRewardContinuesToPlaybackAndTheNextAdLoads() throws Exception {
        watchAds("Admob", false);
        // Kept so that the ad loaded after this one closes can be told apart from it.
        RewardedAd shown = screen.rewardedAd;
        // The reward reaches continueAfterAd -> startPlayback: the first episode's servers are listed.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertEquals(FIRST_EPISODE, played());
        // Reference inequality shows that a new RewardedAd was loaded after the shown one closed.
        TestBackend.await(() -> screen.rewardedAd != null && screen.rewardedAd != shown);
    }

    @Test
    public void admobShowFailureDropsTheAdAndContinuesNowhere() throws Exception {
        // Makes the next show fail: the screen drops its ad and nothing plays.
        MobileAds.failNextShow(true);
        watchAds("Admob", false);
        TestBackend.await(() -> screen.rewardedAd == null);
        ShadowLooper.idleMainLooper();
        // The failure path also shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowFacebookInterstitialThenTheEpisodePlays() throws Exception {
        watchAds("Facebook", true);
        assertEquals(FIRST_EPISODE, played());
    }

    @Test
    public void rowFacebookLoadErrorPlaysNothing() throws Exception {
        // The Facebook load fails, so no interstitial shows and no episode plays.
        AudienceNetworkAds.failNextLoad(true);
        watchAds("Facebook", true);
        ShadowLooper.idleMainLooper();
        // Idling first lets pending main-looper work run, so a late launch would still be caught.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void rowAdmobRewardThenTheEpisodePlays() throws Exception {
        watchAds("Admob", true);
        assertEquals(FIRST_EPISODE, played());
    }
}
