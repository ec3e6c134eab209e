package com.welredor.app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lists.SavedListFragment;

/**
 * My List shows its empty view without saved titles (the drawer's Favorites is
 * home.HomeNavigationTest, My List from the start details.MovieDetailsScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryListsTest extends HomeBase {

    private static SavedListFragment myList() {
        return TestBackend.savedList((BaseActivity) home("{}").requireActivity());
    }

    /** With nothing saved the empty view shows. */
    @Test
    public void nothingSavedShowsTheEmptyView() throws Exception {
        SavedListFragment list = myList();
        await(() -> list.binding.listView.getAdapter() != null);
        assertEquals(0, list.adapter.items.size());
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());
    }
}
