package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.MediaListAdapter;

/**
 * J68: on a movie's screen opened from the home, a Cast device coming in reach shows the one-time
 * Cast hint on the toolbar's cast item.
 */
@RunWith(RobolectricTestRunner.class)
public class CastOverlayTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified().withSeedSettings("{}");

    @After
    public void tearDown() {
        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
    }

    @Test
    public void aCastDeviceShowsTheHintOnTheMovieScreen() throws Exception {
        CommentsFragment home = TestBackend.home();
        RecyclerView list = home.requireView().findViewById(R.id.media_list);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        MediaListAdapter adapter = (MediaListAdapter) list.getAdapter();
        int first = 0;
        while (!"movie".equals(adapter.items.get(first).getType())) {
            first++;
        }
        TestBackend.row(list, first).itemView.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, opened).setup().get();
        assertNull(movie.introductoryOverlay);

        CastContext.getSharedInstance().getSessionManager().connectStandInSession();
        assertNotNull(movie.introductoryOverlay);
        assertEquals("Cast", movie.castMenuItem.getTitle().toString());
    }
}
