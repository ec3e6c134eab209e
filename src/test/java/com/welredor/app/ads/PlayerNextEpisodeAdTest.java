/*
 * Exercises the player's play-next unlock gate. playNext has AdsScreens.player open the first
 * episode with watch-ads-in-player settings plus the given ad settings, taps play next and waits
 * for a showing dialog. The tests then press watch or go pro and check what playing() reports, the
 * latest toast, or the activity the player started.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * In the player: with watch-ads-to-unlock in the player on, "play next" of an unsubscribed user
 * offers the unlock dialog; its ad (AdDialogClickListener 0) ends with the next episode playing.
 * Its go pro (SwitchClickListener 9) opens the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNextEpisodeAdTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private EasyPlexMainPlayer player;

    /** Tidewater's "Low Tide" plays with the given ad settings; "play next" is tapped: the unlock dialog. */
    private Dialog playNext(String adSettings) throws Exception {
        player = AdsScreens.player("{\"watch_ads_to_unlock_in_player\":1," + adSettings + "}");
        player.binding.playNextButton.performClick();
        // The dialog may appear only after posted work, so the wait requires one that is also
        // showing before it is returned.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private String playing() {
        return PlayFromAppTest.playing(player);
    }

    @Test
    public void unityAdThenTheNextEpisodePlays() throws Exception {
        Dialog unlock = playNext("\"rewarded_network\":\"UnityAds\",\"unity_reward_placement_id\":\"rewardedVideo\"");
        // Before the watch tap the first episode is still playing, so the later change is caused
        // by the ad and not by play next itself.
        assertEquals("https://videos.example.org/series/101/1x1.mp4", playing());
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        TestBackend.await(() -> playing().endsWith("1x2.mp4"));
        // After the URL switch, the controller's episode name must also follow, to the next
        // episode's title.
        assertEquals("Crossing", player.getPlayerController().getEpisodeName());
    }

    @Test
    public void unityWithoutPlacementOnlyToasts() throws Exception {
        // Without unity_reward_placement_id the Unity ad cannot be shown. The tap only toasts
        // rewards_ads_not_ready, and after idling the first episode keeps playing.
        Dialog unlock = playNext("\"rewarded_network\":\"UnityAds\"");
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertEquals(player.getString(R.string.rewards_ads_not_ready), ShadowToast.getTextOfLatestToast());
        AdsScreens.idle();
        assertEquals("https://videos.example.org/series/101/1x1.mp4", playing());
    }

    @Test
    public void goProOpensThePlans() throws Exception {
        Dialog unlock = playNext("\"rewarded_network\":\"UnityAds\"");
        unlock.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertFalse(unlock.isShowing());
    }
}
