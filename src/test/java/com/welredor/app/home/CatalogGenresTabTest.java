package com.welredor.app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.main.GenresTabFragment;
import genres.CategoryList;

/**
 * The catalogue's Series tab lists the genres (ui.main.LiveDataObserver kind 1) and a picked
 * genre's series fill its grid page by page (androidx.lifecycle.p_2 kind 8); the checks the genre
 * and category observers make on an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogGenresTabTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private static final CategoryList NONE = new com.google.gson.Gson().fromJson("{\"genres\": [], \"categories\": []}", CategoryList.class);

    /** The Series tab once its genres are in. */
    private static GenresTabFragment seriesTab() throws InterruptedException {
        GenresTabFragment series = Home4.page(Home4.catalog("{}"), 1, GenresTabFragment.class);
        TestBackend.await(() -> series.binding.genreSpinner.getAdapter() != null
                && series.binding.genreSpinner.getAdapter().getCount() == 5);
        return series;
    }

    @Test
    public void seriesTabShowsThePickedGenresSeries() throws Exception {
        GenresTabFragment series = seriesTab();
        assertEquals(View.GONE, series.binding.noResults.getVisibility());
        series.binding.genreSpinner.getOnItemSelectedListener().onItemSelected(series.binding.genreSpinner, null, 0, 0);
        TestBackend.await(() -> series.adapter.getItemCount() == 1);
        assertEquals("Tidewater", series.adapter.getCurrentList().get(0).getName());
        assertEquals("Drama", series.binding.selectedGenre.getText().toString());
        Home4.row(series.binding.recyclerView, 0).itemView.performClick();
        assertEquals(SerieDetailsActivity.class.getName(), Home4.opened(series.requireActivity()).getComponent().getClassName());
    }

    /** Check (kind 1): an empty genre list shows the no-results view. */
    @Test
    public void noGenresShowsNoResults() throws Exception {
        GenresTabFragment series = seriesTab();
        series.viewModel.genresLiveData.setValue(NONE);
        assertEquals(View.VISIBLE, series.binding.noResults.getVisibility());
    }

    /** Check (kind 8): in browse-only mode, no categories show the no-results view and hide the content. */
    @Test
    public void noCategoriesShowNoResultsAndHideTheContent() {
        browse.CategoriesFragment categories = Home4.page(Home4.catalog("{\"browse_only\":1}"), 0, browse.CategoriesFragment.class);
        categories.categories.setValue(NONE);
        assertEquals(View.VISIBLE, categories.binding.noResults.getVisibility());
        assertEquals(View.GONE, categories.binding.content.getVisibility());
    }
}
