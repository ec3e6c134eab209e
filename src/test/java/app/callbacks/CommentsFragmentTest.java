/*
 * Checks that an episode row's playStream starts the player activity with the link it was handed.
 * The host is a CommentsFragment subclass with no items, built only to give a RewardOwner row an
 * owner. The episode is parsed from JSON with two videos.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import episodes.Season;
import settings.SettingsManager;
import utils.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class CommentsFragmentTest {

    @Test
    public void episodeRowPlaysTheChosenLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The last two constructor arguments are null; the play path checked here runs without
        // them.
        CommentsFragment<RecyclerView.ViewHolder> host = new CommentsFragment<RecyclerView.ViewHolder>(activity, new SettingsManager(activity), null, null) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new CommentsFragment.RewardOwner(new View(parent.getContext()), this);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        Season episode = new Gson().fromJson(
                "{\"videos\":[{\"link\":\"https://example.org/first.m3u8\"},{\"link\":\"https://example.org/second.m3u8\"}]}",
                Season.class);

        // Position 0 is passed together with the second video and its link, so the extra checked
        // below shows that the link argument, not the position, picks the stream.
        new CommentsFragment.RewardOwner(new View(activity), host).playStream(0, episode, episode.getEpisodes().get(1), episode.getEpisodes().get(1).getLink());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
        assertEquals("https://example.org/second.m3u8", started.getStringExtra(ViewUtils.EXTRA_LINK));
    }
}
