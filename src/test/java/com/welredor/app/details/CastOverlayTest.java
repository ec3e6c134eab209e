/*
 * Checks that the one-time Cast hint appears on the movie details screen and on the live channel
 * screen once a Cast session connects. Each test reaches its screen the way a user would, connects
 * a session through the shared Cast context's session manager, and then reads the screen's
 * introductoryOverlay and castMenuItem fields. Because the Cast context is a shared instance, the
 * teardown ends the session.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.gms.cast.framework.CastContext;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On a movie's or a live channel's screen opened from the home, a Cast device coming in reach
 * shows the one-time Cast hint on the toolbar's cast item.
 */
@RunWith(RobolectricTestRunner.class)
public class CastOverlayTest {
    /**
     * The rule supplies a verified backend with empty seed settings, which the screen-opening
     * helpers rely on.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withVerified().withSeedSettings("{}");

    @After
    public void tearDown() {
        // Ending the session here means the next test starts with no session connected.
        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
    }

    @Test
    public void aCastDeviceShowsTheHintOnTheMovieScreen() throws Exception {
        MovieDetailsActivity movie = TestBackend.movieFromHome("The Quiet Harbour");
        // Before a session connects, no hint exists yet, so the non-null check below shows that
        // the connection produced it.
        assertNull(movie.introductoryOverlay);

        CastContext.getSharedInstance().getSessionManager().connectStandInSession();
        assertNotNull(movie.introductoryOverlay);
        // The hint sits on the toolbar's cast item, so the test checks that item's title as well.
        assertEquals("Cast", movie.castMenuItem.getTitle().toString());
    }

    @Test
    public void aCastDeviceShowsTheHintOnTheLiveChannelScreen() throws Exception {
        // The channel screen is obtained through the player test's helper with index 0, and the
        // session is connected only after the screen is open.
        StreamingetailsActivity channel = com.welredor.app.player.PlayFromAppTest.channel(0);
        CastContext.getSharedInstance().getSessionManager().connectStandInSession();
        assertNotNull(channel.introductoryOverlay);
        assertEquals("Cast", channel.castMenuItem.getTitle().toString());
    }
}
