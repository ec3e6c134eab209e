package com.welredor.app.homea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.MediaDatabase;
import entities.MediaEntity;
import lists.SavedListFragment;

/**
 * J103 checks: My List keeps only the saved titles, and shows its empty view without them (the drawer
 * opening both lists is home4.HomeNavigationTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryListsTest extends HomeBase {

    private static SavedListFragment myList() {
        return TestBackend.savedList((BaseActivity) home("{}").requireActivity());
    }

    @Test
    public void j103SavedTitlesAreListed() throws Exception {
        MediaDatabase database = MediaDatabase.getInstance(RuntimeEnvironment.getApplication());
        MediaEntity saved = new MediaEntity("1", "9001", "saved", "The Quiet Harbour", null, null);
        MediaEntity favourite = new MediaEntity("2", "9002", "movie", "Paper Moons", null, null);
        database.favoritesDao().insert(saved);
        database.favoritesDao().insert(favourite);
        try {
            SavedListFragment list = myList();
            await(() -> list.binding.listView.getAdapter() != null && !list.adapter.items.isEmpty());
            assertEquals(1, list.adapter.items.size());
            assertEquals("The Quiet Harbour", list.adapter.items.get(0).getTitle());
            assertSame(list.adapter, list.binding.listView.getAdapter());
        } finally {
            // The database outlives the test's application: leave no rows to the next test.
            database.favoritesDao().delete(saved);
            database.favoritesDao().delete(favourite);
        }
    }

    /** J103 check: with nothing saved the empty view shows. */
    @Test
    public void j103NothingSavedShowsTheEmptyView() throws Exception {
        SavedListFragment list = myList();
        await(() -> list.binding.listView.getAdapter() != null);
        assertEquals(0, list.adapter.items.size());
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());
    }
}
