package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.EpisodeAdapter2;

/**
 * In the player's episode panel: with watch-ads-to-unlock in the player on, an unsubscribed
 * user's card tap (ItemClickListener kind 1) offers the unlock dialog; its ad (ActionClickListener5
 * kind 6: Unity, or AdMob's interstitial through AdmobInterstitialLoadCallback and
 * AdmobFullScreenCallback) ends with the tapped episode playing.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodeCardAdTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private EasyPlexMainPlayer player;

    /** The second card of the panel tapped with these ad settings; the dialog shown last. */
    private Dialog tapSecondCard(String adSettings) throws Exception {
        player = AdsScreens.player("{\"quality_picker\":0,\"watch_ads_to_unlock_in_player\":1," + adSettings + "}");
        EpisodeAdapter2.EpisodeViewHolder card = AdsScreens.episodeCard(player, 1);
        card.binding.episodeCard.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void unityAdThenTheTappedEpisodePlays() throws Exception {
        Dialog unlock = tapSecondCard("\"rewarded_network\":\"UnityAds\",\"unity_interstitial_id\":\"video\"");
        assertEquals("https://videos.example.org/series/101/1x1.mp4", PlayFromAppTest.playing(player));
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        TestBackend.await(() -> PlayFromAppTest.playing(player).endsWith("1x2.mp4"));
    }

    @Test
    public void admobInterstitialThenTheTappedEpisodePlays() throws Exception {
        Dialog unlock = tapSecondCard("\"rewarded_network\":\"Admob\",\"admob_interstitial_id\":\"interstitial\"");
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Nothing plays until the interstitial is dismissed.
        assertEquals("https://videos.example.org/series/101/1x1.mp4", PlayFromAppTest.playing(player));
        TestBackend.await(() -> PlayFromAppTest.playing(player).endsWith("1x2.mp4"));
    }

    @Test
    public void unityWithoutPlacementOnlyToasts() throws Exception {
        Dialog unlock = tapSecondCard("\"rewarded_network\":\"UnityAds\"");
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertEquals(player.getString(R.string.rewards_ads_not_ready), ShadowToast.getTextOfLatestToast());
        AdsScreens.idle();
        assertEquals("https://videos.example.org/series/101/1x1.mp4", PlayFromAppTest.playing(player));
    }
}
