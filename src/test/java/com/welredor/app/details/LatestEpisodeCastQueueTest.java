/*
 * Checks what happens when an episode is played from the home's latest-episodes sheet while a Cast
 * session is connected. Instead of playing locally, tapping play pops up a queue menu. Choosing
 * its first entry, "Play now", loads the episode into the session's remote queue and opens the
 * expanded Cast controls. The session lives in the shared Cast context, so the teardown ends it.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.TestBackend;
import com.welredor.app.ads.LatestEpisodesRewardedTest;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.EpisodeAdapter;

/**
 * On the home's latest-episodes sheet: with a Cast session connected, an episode's play opens
 * the queue menu (QueueMenuItemClickListener); play now loads the episode and opens the controls.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeCastQueueTest {
    /**
     * The backend rule provides a verified state and empty seed settings for the home.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withVerified().withSeedSettings("{}");

    @After
    public void tearDown() {
        // Without this, the next test would find this session still connected.
        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
    }

    @Test
    public void playNowLoadsTheEpisodeOnTheCastDevice() throws Exception {
        // The session must be connected before the tap, because the play button checks for a
        // session when it is clicked.
        CastSession session = CastContext.getSharedInstance().getSessionManager().connectStandInSession();
        CommentsFragment home = TestBackend.home();
        // The helper returns the view holder at adapter position 1 of the latest-episodes list.
        EpisodeAdapter.EpisodeViewHolder row = LatestEpisodesRewardedTest.latestEpisode(home, 1);
        row.binding.playButton.performClick();

        // The detached queue menu (the queue is empty): play now, add to queue.
        android.view.View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content view is either the ListView itself or a group whose first child is
        // the ListView, so both cases are handled.
        ListView items = content instanceof ListView ? (ListView) content : (ListView) ((android.view.ViewGroup) content).getChildAt(0);
        // The queue is empty, so the menu offers exactly two entries: play now and add to queue.
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Play now", ((android.view.MenuItem) items.getAdapter().getItem(0)).getTitle().toString());
        // Clicking position 0 chooses "Play now". The view and id arguments are not needed for
        // this menu.
        items.performItemClick(null, 0, 0);
        List<MediaQueueItem> queue = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(1, queue.size());
        // The one queue item's content id is the episode's video URL from the seed data.
        assertEquals("https://videos.example.org/series/101/2x1.mp4", queue.get(0).getMedia().getContentId());
        // After loading, the expanded controls screen is the next activity started from the home.
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
