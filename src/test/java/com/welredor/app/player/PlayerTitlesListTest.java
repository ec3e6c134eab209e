/*
 * Checks the player's titles list in an episode player. pickFirstTitle opens the titles option and
 * checks that the list layout shows. It then waits for the media adapter to hold items, checks
 * that the recycler uses PlayerMoviesAdapter, and taps the first row. The test polls until the
 * current item's URI ends in the anime's 1x1 path, then checks the name, the "anime" type and that
 * the list is hidden.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.PlayerMoviesAdapter;

/**
 * The player's titles list (the latest animes) plays a picked title's first episode (under
 * watch-ads-to-unlock it offers the unlock dialog: ads.PlayerUnlockTest), in the player started by
 * Tidewater's episode row.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTitlesListTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static void pickFirstTitle(EasyPlexMainPlayer player) throws Exception {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_titles).performClick();
        assertEquals(View.VISIBLE, player.binding.moviesListLayout.getVisibility());
        // The titles arrive after a fetch, so the wait comes before a row is read.
        TestBackend.await(() -> player.mediaAdapter.getItemCount() > 0);
        RecyclerView list = player.binding.mediaRecyclerView;
        assertTrue(list.getAdapter() instanceof PlayerMoviesAdapter);
        ((PlayerMoviesAdapter.MovieViewHolder) TestBackend.row(list, 0)).binding.rootLayout.performClick();
    }

    @Test
    public void aPickedTitlePlaysItsFirstEpisode() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        pickFirstTitle(player);
        // The null check comes first because the player may have no current item between the tap
        // and the new title loading.
        TestBackend.await(() -> player.exoPlayer.getCurrentMediaItem() != null
                && player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("animes/201/1x1.mp4"));

        assertEquals("S01E1 : The First Flame", player.getPlayerController().getMedia().mediaName);
        assertEquals("anime", player.getPlayerController().getMedia().type);
        assertEquals(View.GONE, player.binding.moviesListLayout.getVisibility());
    }
}
