package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewTreeObserver;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** The anime details screen, opened from the home's anime row: the toolbar title follows the scroll (J45); a season pick lists its episodes (J52). */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void scrollingPastTheHeaderShowsTheToolbarTitle() throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        activity.binding.scrollView.setScrollY(300);
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(activity.binding.scrollView.getViewTreeObserver());
        assertEquals(View.VISIBLE, activity.binding.toolbarTitle.getVisibility());
        assertEquals("Lantern Fox", activity.binding.toolbarTitle.getText().toString());
    }

    @Test
    public void seasonPickListsItsEpisodes() throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        activity.binding.seasonSpinner.getOnItemSelectedListener().onItemSelected(activity.binding.seasonSpinner, null, 0, 0);
        assertEquals("601", activity.animeViewModel.seasonId.getValue());
        TestBackend.await(() -> activity.binding.recyclerViewEpisodes.getAdapter().getItemCount() == 2);
    }
}
