package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

/**
 * The series screen, opened from the home's top-ten card. The seed series fills its name,
 * overview, "Seasons: 2" and first-air date, and the screen stays open (not verified, it closes).
 * Signed out, the favourite button adds the series to the local My List (the icon shows
 * the local list's status), then removes it; signed in, the icon follows the server list.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    /** The series screen from the home's top-ten card, once its seasons show. */
    private static SerieDetailsActivity open() throws Exception {
        TestBackend.verified();
        SerieDetailsActivity activity = FromHome.open(R.id.top_ten_list, SerieDetailsActivity.class);
        TestBackend.await(() -> activity.binding.textSeasons.getText().length() > 0);
        return activity;
    }

    @Test
    public void favouriteButtonAddsThenRemovesFromMyList() throws Exception {
        SerieDetailsActivity activity = open();
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        activity.binding.favoriteButton.performClick();
        assertEquals("Added: Tidewater", ShadowToast.getTextOfLatestToast());
        TestBackend.await(() -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() -> activity.apiService.mediaDao.isInWatchlist(101)).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The screen opened again reads the status from the local list.
        assertEquals(R.drawable.ic_in_favorite, shadowOf(open().binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        activity.binding.favoriteButton.performClick();
        assertEquals("Removed: Tidewater", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seedSeriesFillsTheScreenWithSeasons() throws Exception {
        SerieDetailsActivity activity = open();
        assertEquals("Tidewater", activity.binding.textName.getText().toString());
        assertEquals("A coastal town and the family that runs its ferry.", activity.binding.textOverview.getText().toString());
        assertEquals("Seasons: 2", activity.binding.textSeasons.getText().toString());
        assertEquals("Oct 1, 2020", activity.binding.releaseDateText.getText().toString());
        // Its sources arrive (p_2 kind 9 reads the verified flag again): the screen stays.
        TestBackend.await(() -> activity.binding.sourcesRecycler.getAdapter() != null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unverifiedCopyFinishes() throws Exception {
        SerieDetailsActivity activity = FromHome.open(R.id.top_ten_list, SerieDetailsActivity.class);
        TestBackend.await(activity::isFinishing);
    }

    /** Signed in, the favourite goes to the server list; the icon follows, as on movies. */
    @Test
    public void signedInFavouriteFlipsTheIcon() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        SerieDetailsActivity activity = open();
        // The screen first asks the server whether the series is listed; the tap comes after the answer.
        TestBackend.await(() -> activity.loginViewModel.watchlistResult.getValue() != null);
        activity.binding.favoriteButton.performClick();
        TestBackend.await(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }
}
