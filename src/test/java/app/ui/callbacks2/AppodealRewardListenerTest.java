/*
 * Checks that AppodealRewardListener starts the player for a movie only once the rewarded video
 * has finished, not when it is closed.
 */
package app.ui.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import models.MediaItem2;
import settings.SettingsManager;
import utils.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class AppodealRewardListenerTest {

    @Test
    public void onlyAFinishedVideoPlaysTheMovie() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentsFragment adapter = new CommentsFragment(activity, new SettingsManager(activity));
        // The row comes from the adapter's own onCreateViewHolder, so it is tied to the activity
        // whose started intents are checked.
        CommentsFragment.PlayerFragmentCallback card = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        MediaItem2 movie = new MediaItem2("7", "7", null, "Movie", null, "https://example.org/movie.m3u8");
        AppodealRewardListener listener = new AppodealRewardListener(card, movie);

        listener.onRewardedVideoClosed(false);
        // Closing without a finished video starts nothing, so the queue of started activities is
        // empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        listener.onRewardedVideoFinished(1, "reward");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
        // getNextStartedActivity takes the intent off the queue; the link extra matches the
        // movie's last constructor argument.
        assertEquals("https://example.org/movie.m3u8", started.getStringExtra(ViewUtils.EXTRA_LINK));
    }
}
