/*
 * Checks two Cast paths: a movie's server pick loads on a connected receiver, and the home
 * toolbar's cast button follows the session state. Each visibility test changes the state through
 * the shared session manager, then idles the main looper so the posted UI updates land before the
 * asserts. tearDown ends any session after each test, because the CastContext outlives a single
 * test.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/**
 * With a connected Cast session the picked server is loaded on the receiver. When Cast
 * devices come in reach, the home toolbar shows its cast button and the one-time hint.
 */
@RunWith(RobolectricTestRunner.class)
public class CastRouteTest {
    /**
     * Same backend setup as the other route tests, verified and seeded with the settings JSON
     * shown.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withVerified().withSeedSettings("{}");

    /**
     * Ends a session that a test left connected, so it cannot turn the next test's cast button
     * visible.
     */
    @After
    public void tearDown() {
        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
    }

    @Test
    public void thePickedServerIsLoadedOnTheConnectedReceiver() throws Exception {
        // The session is connected before the details screen opens, so the server pick goes to the
        // receiver and not to the built-in player.
        CastSession session = CastContext.getSharedInstance().getSessionManager().connectStandInSession();
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");

        // Picks row 0 of the play button's server list.
        TestBackend.pick(activity.binding.buttonPlay, 0);

        List<MediaQueueItem> queue = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(1, queue.size());
        assertEquals("https://videos.example.org/movies/1-720.mp4", queue.get(0).getMedia().getContentId());
        // The loaded item is queued with autoplay on, so it starts playing on the receiver without
        // any further command.
        assertTrue(queue.get(0).getAutoplay());
        // After loading the item, the details screen opens the expanded controls.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void devicesInReachShowTheCastButtonAndItsHint() {
        // Built with no session: the menu item exists but stays hidden.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.castMenuItem);
        assertFalse(home.castMenuItem.isVisible());

        // A session connected after setup counts as devices in reach. After idling, the button
        // shows and its introductory overlay has been created.
        CastContext.getSharedInstance().getSessionManager().connectStandInSession();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.castMenuItem.isVisible());
        assertNotNull(home.introductoryOverlay);
    }

    @Test
    public void noDevicesLeaveTheCastButtonHidden() {
        // The session is up before the home is built. Ending it afterwards must hide the button,
        // and the overlay must never have been made.
        CastContext.getSharedInstance().getSessionManager().connectStandInSession();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(home.castMenuItem.isVisible());
        assertNull(home.introductoryOverlay);
    }
}
