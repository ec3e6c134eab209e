package com.welredor.app.dl2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommentsFragment;
import media.MediaItem3;

/** The home's latest-episodes row (HomeRowsObserver kind 1) takes the home answer's latest episodes and shows its header. */
@RunWith(RobolectricTestRunner.class)
public class HomeLatestEpisodesTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void latestEpisodesFillTheRow() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommentsFragment home = (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
        TestBackend.await(() -> home.episodeAdapter.getItemCount() > 0);

        // Each row is read as a title (MediaItem3), as the row binding casts it.
        for (MediaItem3 episode : home.episodeAdapter.items) {
            assertNotNull(episode.getName());
        }
        assertEquals(View.VISIBLE, home.binding.episodesLayout.getVisibility());
    }
}
