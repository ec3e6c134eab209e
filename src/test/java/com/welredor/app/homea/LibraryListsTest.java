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
import lists.SelectableListFragment;

/**
 * J103: My List and the favourites show the titles kept on the device. No screen of the app opens the
 * library lists yet, so each list is shown on the main screen the way its tabs are.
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

    /** J103: the favourites list shows every title kept on the device (ui.main.LiveDataRouter kind 5). */
    @Test
    public void j103FavouritesAreListed() throws Exception {
        MediaDatabase database = MediaDatabase.getInstance(RuntimeEnvironment.getApplication());
        MediaEntity favourite = new MediaEntity("2", "9002", "movie", "Paper Moons", null, null);
        database.favoritesDao().insert(favourite);
        try {
            BaseActivity main = (BaseActivity) home("{}").requireActivity();
            SelectableListFragment list = TestBackend.favourites(main);
            await(() -> list.binding.listView.getAdapter() != null && !list.adapter.items.isEmpty());
            assertEquals("Paper Moons", list.adapter.items.get(0).getTitle());
            assertSame(list, list.adapter.listener);
        } finally {
            database.favoritesDao().delete(favourite);
        }
    }
}
