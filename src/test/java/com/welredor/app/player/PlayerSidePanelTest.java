/*
 * Opens the side panel through the lists option in an episode player and checks its spinners and
 * item list. The category spinner starts on "News" and has two entries, and the item list first
 * fills with the first genre's three titles. Selecting genre index 2 then updates selectedIndex
 * and refills the list to one title. Each check on fetched data polls with await.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's side panel offers the genres and the categories; a picked genre is kept and its
 * titles fill its list (the player started by Tidewater's episode row).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSidePanelTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void aPickedGenreListsItsTitles() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_lists).performClick();
        assertEquals(View.VISIBLE, player.binding.sidePanel.getVisibility());
        // The category adapter is attached only after its data arrives, so the selection is read
        // after this wait.
        TestBackend.await(() -> player.binding.categorySpinner.getAdapter() != null);
        assertEquals("News", player.binding.categorySpinner.getSelectedItem().toString());
        assertEquals(2, player.binding.categorySpinner.getCount());

        TestBackend.await(() -> player.itemsAdapter.getItemCount() == 3);  // Drama, the first genre

        assertEquals(5, player.binding.genreSpinner.getAdapter().getCount());
        // The selection listener runs only once the main looper is idled, after which
        // selectedIndex records 2.
        player.binding.genreSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, player.selectedIndex);
        // The adapter identity is checked along with the count, so the refilled list is the one
        // the recycler actually shows.
        TestBackend.await(() -> player.binding.itemsRecycler.getAdapter() == player.itemsAdapter
                && player.itemsAdapter.getItemCount() == 1);
        assertEquals("Orbit Line", player.itemsAdapter.getCurrentList().get(0).getTitle());
    }
}
