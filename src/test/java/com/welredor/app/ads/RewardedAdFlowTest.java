/*
 * Opens the movie details screen under each configured ad network and checks what follows the
 * watch-ads prompt: a player launch with the seed movie's link, a toast when the AdMob load fails,
 * or nothing at all for a network name the app does not handle. The helper seeds settings before
 * opening the screen, taps play and "watch ads to play", and waits for the prompt to close. Each
 * test then picks up from there, usually through the server-list AlertDialog whose first item
 * starts the player.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.ViewUtils;

/**
 * On the movie details screen: with watch-ads-to-unlock on, play offers the rewarded ad; the
 * network from the settings shows it and the movie then plays.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdFlowTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    /** Opens the seed movie from the home with the given ad network, taps play, then "watch ads to play". */
    private static MovieDetailsActivity watchAd(String network) throws Exception {
        // Settings go in before movieFromHome opens the screen; the network name is spliced into
        // the JSON without escaping, so it must not contain quotes.
        TestBackend.seedSettings("{\"watch_ads_to_unlock\":1,\"default_network_ads\":\"" + network
                + "\",\"unity_interstitial_id\":\"rewardedVideo\"}");
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        activity.binding.buttonPlay.performClick();
        // The latest dialog is taken to be the watch-ads prompt; assertNotNull catches a play tap
        // that opened no dialog at all.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.view_watch_ads_to_play).performClick();
        // This waits rather than asserting at once, since the prompt may close only after later
        // main-looper work; every caller continues from a closed prompt.
        TestBackend.await(() -> !dialog.isShowing());
        return activity;
    }

    @Test
    public void unityRewardedAdThenTheMoviePlays() throws Exception {
        MovieDetailsActivity activity = watchAd("UnityAds");
        // After the ad, the server choice arrives as an AlertDialog; item 0 of its list leads to
        // the link asserted below.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
        assertEquals("https://videos.example.org/movies/1-720.mp4", started.getStringExtra(ViewUtils.EXTRA_LINK));
    }

    @Test
    public void admobRewardedAdThenTheMoviePlays() throws Exception {
        MovieDetailsActivity activity = watchAd("Admob");
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on the
        // next line still returns the same one.
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ViewUtils.PLAYER_ACTIVITY, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void admobAdNotLoadedOnlyToasts() throws Exception {
        // Makes the next AdMob load fail, so no rewarded ad is ready when "watch ads" is tapped.
        MobileAds.failNextLoad(true);
        MovieDetailsActivity activity = watchAd("Admob");
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownNetworkOnlyDismisses() throws Exception {
        MovieDetailsActivity activity = watchAd("Disable");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no server list opened, the latest dialog is still the prompt, and it must be
        // closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
