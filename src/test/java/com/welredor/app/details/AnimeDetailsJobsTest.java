package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import media.MediaItem3;

/** The anime details screen: the toolbar title follows the scroll (J45); a season pick lists its episodes (J52). */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static AnimeDetailsActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"201\",\"type\":\"anime\"}", MediaItem3.class));
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.seasonsCountText.getText().length() > 0);
        return activity;
    }

    @Test
    public void scrollingPastTheHeaderShowsTheToolbarTitle() throws Exception {
        AnimeDetailsActivity activity = open();
        activity.binding.scrollView.setScrollY(300);
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(activity.binding.scrollView.getViewTreeObserver());
        assertEquals(View.VISIBLE, activity.binding.toolbarTitle.getVisibility());
        assertEquals("Lantern Fox", activity.binding.toolbarTitle.getText().toString());
    }

    @Test
    public void seasonPickListsItsEpisodes() throws Exception {
        AnimeDetailsActivity activity = open();
        activity.binding.seasonSpinner.getOnItemSelectedListener().onItemSelected(activity.binding.seasonSpinner, null, 0, 0);
        assertEquals("601", activity.animeViewModel.seasonId.getValue());
        TestBackend.await(() -> activity.binding.recyclerViewEpisodes.getAdapter().getItemCount() == 2);
    }
}
