package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommentsFragment;
import credits.CastMember;
import media.MediaItem3;

/**
 * A row header opens its "see all" sheet, titled, with the row's whole list in a three-column grid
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
    public void topTenSheetListsTheTopTitlesInAGrid() throws Exception {
        CommentsFragment home = home("{}");
        RecyclerView grid = open(home, R.id.top_ten_header, R.string.latest_movies_amp_series);
        assertEquals("topteen", home.homeViewModel.selectedCategory.getValue());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    /** Taps the sheet's first card; returns the screen it started after checking its kind. */
    private static Intent tapFirst(CommentsFragment home, RecyclerView sheet, Class<?> screen) throws InterruptedException {
        while (shadowOf(home.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        Home4.row(sheet, 0).itemView.performClick();
        Intent opened = Home4.opened(home.requireActivity());
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /**
     * Waits until the sheet's first card shows title: Live TV shares its titles with Most Popular,
     * so it shows that list until its own has loaded.
     */
    private static RecyclerView showing(RecyclerView sheet, String title) throws InterruptedException {
        await(() -> title.equals(((TextView) Home4.row(sheet, 0).itemView.findViewById(R.id.title)).getText().toString()));
        return sheet;
    }

    /** The first card of the Most Popular, Live TV and Popular Casters sheets opens its screen. */
    @Test
    public void sheetCardsOpenTheirScreens() throws Exception {
        CommentsFragment home = home("{}");
        MediaItem3 movie = tapFirst(home, open(home, R.id.movies_title, R.string.most_popular), MovieDetailsActivity.class).getParcelableExtra("movie");
        assertEquals("Orbit Line", movie.getTitle());
        MediaItem3 channel = tapFirst(home, showing(open(home, R.id.streaming_header, R.string.streaming_home), "Harbour News 24"), StreamingetailsActivity.class).getParcelableExtra("movie");
        assertEquals("Harbour News 24", channel.getName());
        CastMember caster = tapFirst(home, open(home, R.id.casters_header, R.string.casters), CastDetailsActivity.class).getParcelableExtra("cast");
        assertEquals("Ada Marsh", caster.getName());
    }

    @Test
    public void castSheetListsAllCastMembers() throws Exception {
        CommentsFragment home = home("{}");
        RecyclerView grid = open(home, R.id.casters_header, R.string.casters);
        assertEquals("allCasters", home.castersViewModel.selectedCategory.getValue());
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
