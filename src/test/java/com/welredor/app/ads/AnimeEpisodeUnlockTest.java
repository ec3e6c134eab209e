/*
 * Exercises the anime screen's episode-row unlock flow through AdsScreens. animeEpisodeTap seeds
 * watch-ads settings with a chosen rewarded network, opens the anime from the home and taps the
 * first row, returning the unlock dialog. Each test presses one of that dialog's buttons and reads
 * the outcome from the dialog list, the toasts, or the intent started by AdsScreens.anime, the
 * activity that helper stored. The last test seeds watch-ads off and expects the plain server list
 * instead.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.listeners.EpisodeListAdapter;
import utils.ViewUtils;

/**
 * On the anime screen's episode rows: with watch-ads-to-unlock on, a row tap of an unsubscribed
 * user offers the unlock dialog; the rewarded ad (RewardedAdClickListener2) leads to the episode's
 * servers, and the chosen one plays. Go pro opens the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodeUnlockTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    @Test
    public void unityRewardedAdThenTheChosenServerPlays() throws Exception {
        Dialog unlock = AdsScreens.animeEpisodeTap("UnityAds");
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        // The server list appears only after the ad completes, so the test waits until the latest
        // dialog is an AlertDialog rather than the closed unlock dialog.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Main", servers.getListView().getAdapter().getItem(0));
        shadowOf(servers.getListView()).performItemClick(0);
        Intent started = shadowOf(AdsScreens.anime).getNextStartedActivity();
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
        // The link extra must be the one behind list entry 0, the "Main" server checked above.
        assertEquals("https://videos.example.org/animes/201/1x1.mp4", started.getStringExtra(ViewUtils.EXTRA_LINK));
    }

    @Test
    public void admobAdNotLoadedOnlyToasts() throws Exception {
        Dialog unlock = AdsScreens.animeEpisodeTap("Admob");
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // With the AdMob network no rewarded ad is loaded, so the tap only toasts and closes the
        // unlock dialog.
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertFalse(unlock.isShowing());
        AdsScreens.idle();
        // After idling, the unlock dialog is still the latest one, so no server list was opened in
        // its place.
        assertEquals(unlock, ShadowDialog.getLatestDialog());
    }

    @Test
    public void goProOpensThePlans() throws Exception {
        Dialog unlock = AdsScreens.animeEpisodeTap("UnityAds");
        unlock.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(AdsScreens.anime).getNextStartedActivity().getComponent().getClassName());
        assertFalse(unlock.isShowing());
    }

    @Test
    public void watchAdsOffGoesStraightToTheServers() throws Exception {
        TestBackend.seedSettings("{\"watch_ads_to_unlock\":0}");
        EpisodeListAdapter.ChoiceListener row = AdsScreens.animeFirstRow();
        row.itemView.performClick();
        // With the gate off, the tap opens a dialog straight away, and its exact class AlertDialog
        // shows it is the server list with no unlock dialog first.
        assertNotSame(null, ShadowDialog.getLatestDialog());
        assertEquals(AlertDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
