package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommentsFragment;

/**
 * J98: a row header opens its "see all" sheet, titled, with the row's whole list in a three-column grid
 * (HomeViewModel's paged items follow the picked category).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSheetsTest extends HomeBase {

    private static RecyclerView open(CommentsFragment home, int header, int title) throws InterruptedException {
        home.requireView().findViewById(header).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(home.getString(title), ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = sheet.findViewById(R.id.rv_movies_genres);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void j98TopTenSheetListsTheTopTitlesInAGrid() throws Exception {
        CommentsFragment home = home("{}");
        RecyclerView grid = open(home, R.id.top_ten_header, R.string.latest_movies_amp_series);
        assertEquals("topteen", home.homeViewModel.selectedCategory.getValue());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void j98CastSheetListsAllCastMembers() throws Exception {
        CommentsFragment home = home("{}");
        RecyclerView grid = open(home, R.id.casters_header, R.string.casters);
        assertEquals("allCasters", home.castersViewModel.selectedCategory.getValue());
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
