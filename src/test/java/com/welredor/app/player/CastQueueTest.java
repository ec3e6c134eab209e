/*
 * Covers the queue menu that a live channel's server pick opens while a Cast session is connected.
 * setUp connects a session on the shared CastContext before each test and tearDown ends it, so
 * each test starts with an empty receiver queue. Each test reaches the menu through pickServer,
 * invokes one menu item by its id, and then reads the queue back from the session's remote media
 * client status. The second test plays once to fill the queue, then opens the channel again and
 * appends to it.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * On the live channel screen: with a Cast session connected, the picked server opens the
 * queue menu (i0_2): play now loads it, play next after the last item appends it.
 */
@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {
    /**
     * The channel's stream URL, which both tests expect as the content id of the queued item.
     */
    private static final String LINK = "https://live.example.org/301/index.m3u8";
    @Rule
    public final TestBackend backend = new TestBackend().withVerified().withSeedSettings("{}");
    /**
     * Kept so the tests read the queue from the same session the menu writes to.
     */
    private CastSession session;

    /**
     * Runs before each test, so pickServer meets a connected session and gets the queue menu.
     * Without a session the pick starts the built-in player instead, as LiveChannelRouteTest
     * checks.
     */
    @Before
    public void setUp() throws Exception {
        session = CastContext.getSharedInstance().getSessionManager().connectStandInSession();
    }

    /**
     * CastContext is shared across tests, so the session is ended here; otherwise the next test
     * would start with it still connected.
     */
    @After
    public void tearDown() {
        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
    }

    /** Opens the channel from the home, taps play and picks its server (LiveChannelRouteTest too): the queue menu of the pick. */
    static StreamingetailsActivity pickServer() throws Exception {
        // channel(0) returns once the title text is filled or the screen is finishing.
        StreamingetailsActivity activity = PlayFromAppTest.channel(0);
        // Waits for the click listener to be attached, because a click made before that would go
        // unhandled.
        TestBackend.await(activity.binding.playButton::hasOnClickListeners);
        // Opens the server list; row 0 of the latest dialog is then picked.
        activity.binding.playButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Runs the work the pick posted to the main looper, so the queue menu exists before the
        // activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void playNowOnAnEmptyQueueLoadsTheChannelAndOpensTheControls() throws Exception {
        StreamingetailsActivity activity = pickServer();
        // With an empty queue the menu has two items; the second test sees three once one item is
        // queued.
        assertEquals(2, activity.queueMenu.getMenu().size());
        // performIdentifierAction returns true only when an item with that id was found and run.
        assertTrue(activity.queueMenu.getMenu().performIdentifierAction(R.id.action_play_now, 0));

        List<MediaQueueItem> queue = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(1, queue.size());
        assertEquals(LINK, queue.get(0).getMedia().getContentId());
        // The item must preload 2.0 seconds ahead, compared with a delta of 0, so it has to match
        // exactly.
        assertEquals(2.0, queue.get(0).getPreloadTime(), 0);
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playNextAfterTheLastItemAppendsIt() throws Exception {
        // The first pick's play now queues one item, and that screen is not used again; the second
        // pickServer opens a fresh channel screen on the same session.
        pickServer().queueMenu.getMenu().performIdentifierAction(R.id.action_play_now, 0);
        StreamingetailsActivity activity = pickServer();
        assertEquals(3, activity.queueMenu.getMenu().size());
        assertTrue(activity.queueMenu.getMenu().performIdentifierAction(R.id.action_play_next, 0));

        List<MediaQueueItem> queue = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(2, queue.size());
        // The new item lands at index 1, after the item that was already queued.
        assertEquals(LINK, queue.get(1).getMedia().getContentId());
        assertEquals("Added to play next", ShadowToast.getTextOfLatestToast());
    }
}
