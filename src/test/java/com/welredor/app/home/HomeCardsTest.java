/*
 * Robolectric tests that load a fresh home for each case, scroll one of its recyclers to a
 * position and check the card bound there: texts, rating bar, badge visibility, and what a tap or
 * long press does. Taps are checked through the shadow activity's queue of started intents. The
 * episode cases wait for, or rule out, an intent that only follows an asynchronous series load.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.CasterAdapter;
import app.ui.callbacks2.TopTenAdapter;

/**
 * The home's title cards, as the top-ten and cast rows bind them; a long press toasts the
 * name. The top ten is the seed's titles by views: Tidewater (serie, no title), Orbit Line (movie),
 * Lantern Fox (anime), The Quiet Harbour, Paper Moons (premium), Field Notes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest extends HomeBase {

    /**
     * Scrolling alone only requests a layout; idling the main looper runs it. Until then
     * findViewHolderForAdapterPosition can return null for a position not yet laid out. Callers
     * cast the result to their adapter's holder type.
     */
    private static RecyclerView.ViewHolder row(CommentsFragment home, int list, int position) {
        RecyclerView recycler = home.requireView().findViewById(list);
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void topTenCardShowsRankTitleAndHalfRating() throws Exception {
        CommentsFragment home = HomeRowsScreenTest.loadedHome();
        // Position 1 is the second title by views, and the rank text is one-based, so it reads
        // "2".
        TopTenAdapter.ViewHolder movie = (TopTenAdapter.ViewHolder) row(home, R.id.top_ten_list, 1);
        assertEquals("2", movie.binding.rankText.getText().toString());
        assertEquals("Orbit Line", movie.binding.titleText.getText().toString());
        // The bar shows the ten-point score halved: 7.9 / 2 = 3.95. The 0.3 tolerance lets a bar
        // that snaps to a step such as 4.0 still pass, while the text keeps the unhalved 7.9.
        assertEquals(7.9f / 2, movie.binding.ratingBar.getRating(), 0.3f);
        assertEquals("7.9", movie.binding.ratingText.getText().toString());
        assertEquals(View.GONE, movie.binding.premiumBadge.getVisibility());
        assertEquals(View.GONE, movie.binding.labelText.getVisibility());

        movie.binding.rootLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so a later call would not see it.
        // The tapped title travels as the parcelable extra "movie".
        Intent details = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Orbit Line", ((media.MediaItem3) details.getParcelableExtra("movie")).getTitle());
    }

    /** Only premium == 1 shows the badge. */
    @Test
    public void premiumTitleShowsTheBadge() throws Exception {
        TopTenAdapter.ViewHolder premium = (TopTenAdapter.ViewHolder) row(HomeRowsScreenTest.loadedHome(), R.id.top_ten_list, 4);
        assertEquals("Paper Moons", premium.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, premium.binding.premiumBadge.getVisibility());
    }

    /** A type the row does not know gets no title, rank or listeners. */
    @Test
    public void unknownTypeGetsNoTitleRankOrTap() throws Exception {
        CommentsFragment home = HomeRowsScreenTest.loadedHome();
        // A streaming-row item gives the top-ten adapter a type it does not know.
        // notifyItemChanged marks position 0 for rebinding, and the row helper's idle then runs
        // that rebind.
        media.MediaItem3 streaming = home.streamingAdapter.items.get(0);
        home.topTenAdapter.items.set(0, streaming);
        home.topTenAdapter.notifyItemChanged(0);
        TopTenAdapter.ViewHolder row = (TopTenAdapter.ViewHolder) row(home, R.id.top_ten_list, 0);
        assertEquals("", row.binding.titleText.getText().toString());
        assertEquals("", row.binding.rankText.getText().toString());
        assertFalse(row.binding.rootLayout.hasOnClickListeners());
    }

    @Test
    public void castCardShowsTheNameAndOpensTheCastScreen() throws Exception {
        CommentsFragment home = HomeRowsScreenTest.loadedHome();
        CasterAdapter.CasterViewHolder cast = (CasterAdapter.CasterViewHolder) row(home, R.id.casters_list, 0);
        assertEquals("Ada Marsh", cast.binding.name.getText().toString());
        cast.binding.itemLayout.performClick();
        assertEquals(CastDetailsActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A long press toasts the title and leaves the press unconsumed. */
    @Test
    public void longPressToastsTheTitle() throws Exception {
        TopTenAdapter.ViewHolder movie = (TopTenAdapter.ViewHolder) row(HomeRowsScreenTest.loadedHome(), R.id.top_ten_list, 1);
        // performLongClick returns what the long-click listener returns, so false means the toast
        // was shown but the press was left unconsumed.
        assertFalse(movie.binding.rootLayout.performLongClick());
        assertEquals("Orbit Line", ShadowToast.getTextOfLatestToast());
    }

    /** A latest-episode card loads its series' details first, then opens the series screen with them. */
    @Test
    public void episodeCardOpensItsSeriesAfterLoadingIt() throws Exception {
        CommentsFragment home = HomeRowsScreenTest.loadedHome();
        row(home, R.id.latest_episodes_list, 0).itemView.performClick();
        org.robolectric.shadows.ShadowActivity main = shadowOf(home.requireActivity());
        // The one-slot array lets the lambda keep the intent it polls for, because
        // getNextStartedActivity consumes it and lambdas capture only effectively final locals.
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = main.getNextStartedActivity()) != null);
        assertEquals(com.welredor.app.ui.seriedetails.SerieDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("Tidewater", ((media.MediaItem3) opened[0].getParcelableExtra("movie")).getName());
    }

    /** A failed load (an anime episode's title is no series) is dropped and opens nothing. */
    @Test
    public void failedLoadOpensNothing() throws Exception {
        CommentsFragment home = HomeRowsScreenTest.loadedHome();
        row(home, R.id.latest_episodes_list, 2).itemView.performClick();
        // A missing intent gives no condition to wait on. So the test allows a fixed second for
        // the load to fail, then idles the looper to run any callback it posted before checking
        // the queue.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(home.requireActivity()).getNextStartedActivity());
    }
}
