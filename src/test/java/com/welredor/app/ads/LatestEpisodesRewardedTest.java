/*
 * Follows a latest-episode play through the rewarded gate. The seeded settings turn
 * watch-ads-to-unlock on with AdMob, and latestEpisode opens the home's sheet and returns a bound
 * row. The test waits for the row's outer adapter to hold a rewarded ad before tapping play.
 * Pressing the unlock dialog's watch button must close it and then start the player with the
 * episode's video URL in its PlaybackRequest.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.EpisodeAdapter;
import db.PlaybackRequest;

/**
 * On the home's latest-episodes sheet (ui.callbacks2.EpisodeAdapter rows): under
 * watch-ads-to-unlock, a free episode's play offers the rewarded ad; once AdMob's stand-in rewards
 * it, the episode plays.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodesRewardedTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    /** The home's latest-episodes sheet, opened from its header: the row at position, bound. */
    public static EpisodeAdapter.EpisodeViewHolder latestEpisode(CommentsFragment home, int position) throws Exception {
        home.binding.episodesHeader.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The sheet is the latest dialog after the header click. Its list counts only once its
        // adapter is an EpisodeAdapter with more than position items, so position 1 needs at least
        // two rows.
        TestBackend.await(() -> list.getAdapter() instanceof EpisodeAdapter && list.getAdapter().getItemCount() > position);
        return (EpisodeAdapter.EpisodeViewHolder) TestBackend.row(list, position);
    }

    @Test
    public void admobRewardThenTheEpisodePlays() throws Exception {
        TestBackend.seedSettings("{\"watch_ads_to_unlock\":1,\"rewarded_network\":\"Admob\"}");
        CommentsFragment home = TestBackend.home();
        // Latest first: Tidewater's third episode ("New Route", season 2) is the second row.
        EpisodeAdapter.EpisodeViewHolder row = latestEpisode(home, 1);
        assertEquals("Tidewater : S02E1 : New Route", row.binding.episodeTitle.getText().toString());
        // This wait makes sure the row's outer adapter has a rewarded ad before play is tapped, so
        // the watch button has an ad to show.
        TestBackend.await(() -> row.outer.rewardedAd != null);

        row.binding.playButton.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        Intent[] player = new Intent[1];
        // Started intents are polled until the player's appears, skipping any other. The
        // one-element array carries the matching intent out of the lambda, which can only capture
        // effectively final locals.
        TestBackend.await(() -> (player[0] = shadowOf(home.requireActivity()).getNextStartedActivity()) != null
                && EasyPlexMainPlayer.class.getName().equals(player[0].getComponent().getClassName()));
        PlaybackRequest request = player[0].getParcelableExtra("easyplex_media_key");
        assertEquals("https://videos.example.org/series/101/2x1.mp4", request.getVideoUrl());
    }
}
