package com.welredor.app.ads5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import media.MediaItem3;
import utils.AppConfig;

/**
 * J5 on the series screen: with watch-ads-to-unlock on, an unsubscribed user's play offers the
 * rewarded ad (MultiActionClickListener kind 7); the AdMob ad the screen loaded shows, its reward
 * lists the episodes, and its close (SerieFullScreenCallback) drops it and loads the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesWatchAdsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    private SerieDetailsActivity screen;

    /** Series 9101 with the given network, its ad loaded; play, then "watch ads to play". */
    private Dialog watchAds(String network) throws Exception {
        TestBackend.seedSettings("{\"watch_ads_to_unlock\":1,\"default_network_ads\":\"" + network
                + "\",\"code\":\"" + AppConfig.CODE + "\",\"token\":\"" + AppConfig.CODE + "\"}");
        MediaItem3 serie = new Gson().fromJson("{\"id\":\"9101\",\"name\":\"Tidewater\"}", MediaItem3.class);
        screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        TestBackend.await(() -> screen.binding.playButton.hasOnClickListeners() && screen.rewardedAd != null
                && screen.serieDetailViewModel.sourceList.getValue() != null);
        screen.binding.playButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(prompt.isShowing());
        return prompt;
    }

    @Test
    public void admobRewardContinuesToPlaybackAndTheNextAdLoads() throws Exception {
        watchAds("Admob");
        RewardedAd shown = screen.rewardedAd;
        // The reward reaches continueAfterAd -> startPlayback; the series' source list (its relateds)
        // carries no seasons, so playback ends in the not-available toast.
        TestBackend.await(() -> screen.getString(R.string.stream_is_currently_not_available_for_this_media)
                .equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.await(() -> screen.rewardedAd != null && screen.rewardedAd != shown);
    }

    @Test
    public void admobShowFailureDropsTheAdAndContinuesNowhere() throws Exception {
        MobileAds.failNextShow(true);
        watchAds("Admob");
        TestBackend.await(() -> screen.rewardedAd == null);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
