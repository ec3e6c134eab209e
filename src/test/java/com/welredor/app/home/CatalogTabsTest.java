/*
 * Checks the catalogue shown under the Browse tab. Its tab titles depend on the settings JSON
 * handed to HomeBase.home. Its Movies page lists genres, and a picked genre fills the grid. A sort
 * choice switches which list the page observes. In browse-only mode its first page lists
 * categories. The catalog helper reaches the CatalogFragment by selecting the Browse item, idling
 * the main looper, and then looking up the BrowseFragment and its child catalogue by container id.
 * The tests drive spinners by calling their item-selected listeners directly with a null view.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import browse.BrowseFragment;
import app.ui.main.GenresFragment;
import catalog.CatalogFragment;

/** The Browse tab's catalogue titles its tabs from the settings; its movies tab browses by genre. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTabsTest extends HomeBase {

    private static CatalogFragment catalog(String settingsJson) {
        // HomeBase.home saves the settings first, so the catalogue built afterwards reads these
        // flags.
        androidx.fragment.app.FragmentActivity main = home(settingsJson).requireActivity();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.navigation_browse);
        // Idling commits the navigation's fragment transaction; without it the container would
        // still hold the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (CatalogFragment) browse.getChildFragmentManager().findFragmentById(R.id.browse_catalog);
    }

    private static String[] titles(String settingsJson) {
        TabLayout tabs = catalog(settingsJson).tabs;
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            // A tab may have no text; it is kept as null, and String.join then writes the word
            // null in that slot.
            CharSequence text = tabs.getTabAt(i).getText();
            titles[i] = text == null ? null : text.toString();
        }
        return titles;
    }

    @Test
    public void tabsAreMoviesSeriesAnimesNetworks() {
        // Both flags are on, so four tabs are expected in this order.
        String[] titles = titles("{\"anime\":1,\"networks_enabled\":1}");
        assertEquals("Movies|Series|Animes|Networks", String.join("|", titles));
    }

    /** With animes off, the third tab is Networks. */
    @Test
    public void animesOffTitlesTheThirdTabNetworks() {
        // anime 0 with networks on drops the Animes tab, so three titles remain.
        assertEquals("Movies|Series|Networks", String.join("|", titles("{\"anime\":0,\"networks_enabled\":1}")));
    }

    /** Browse-only mode has Browse and Networks only. */
    @Test
    public void browseOnlyHasBrowseAndNetworks() {
        // browse_only replaces the genre tabs with a single Browse tab beside Networks.
        assertEquals("Browse|Networks", String.join("|", titles("{\"browse_only\":1}")));
    }

    /** The movies tab lists the genres; a picked genre's titles fill the grid. */
    @Test
    public void moviesTabBrowsesByGenre() throws Exception {
        CatalogFragment catalog = catalog("{}");
        // getFragments lists the child fragments in the order they were added; the first is
        // expected to be the Movies page.
        GenresFragment genres = (GenresFragment) catalog.getChildFragmentManager().getFragments().get(0);
        // The five entries are the genres the backend returns; HomeBase.await also idles the main
        // looper after the condition holds.
        await(() -> genres.binding.genreSpinner.getAdapter() != null && genres.binding.genreSpinner.getAdapter().getCount() == 5);
        assertEquals(View.GONE, genres.binding.noResults.getVisibility());
        // Position 0 is passed as both position and id; the next check expects the view model's
        // genre id to become "1".
        genres.binding.genreSpinner.getOnItemSelectedListener().onItemSelected(genres.binding.genreSpinner, null, 0, 0);
        assertEquals("1", genres.viewModel.genreId.getValue());
        await(() -> genres.adapter.getItemCount() > 0);
    }

    /** The sort picks the list observed; by views observes the most-viewed titles. */
    @Test
    public void sortByViewsFillsTheGrid() throws Exception {
        GenresFragment genres = (GenresFragment) catalog("{}").getChildFragmentManager().getFragments().get(0);
        // Position 4 is expected to be the by-views choice, as the selected-sort label checked
        // next confirms.
        genres.binding.sortSpinner.getOnItemSelectedListener().onItemSelected(genres.binding.sortSpinner, null, 4, 4);
        assertEquals(genres.getString(R.string.by_views), genres.binding.selectedSortText.getText().toString());
        await(() -> genres.viewModel.byViewsList.getValue() != null && genres.viewModel.byViewsList.getValue().size() == 3);
        // An active observer shows the page is watching this list, not only that the list was
        // filled.
        assertTrue(genres.viewModel.byViewsList.hasActiveObservers());
    }

    /** In browse-only mode the browse tab lists the categories, the first picked, and its titles fill the grid. */
    @Test
    public void browseTabBrowsesByCategory() throws Exception {
        browse.CategoriesFragment categories = (browse.CategoriesFragment) catalog("{\"browse_only\":1}").getChildFragmentManager().getFragments().get(0);
        // The category spinner is expected to hold two entries once loaded.
        await(() -> categories.binding.categorySpinner.getAdapter() != null && categories.binding.categorySpinner.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, categories.binding.filterLayout.getVisibility());
        // The first category is selected before any user action.
        assertEquals(0, categories.binding.categorySpinner.getSelectedItemPosition());
        categories.binding.categorySpinner.getOnItemSelectedListener().onItemSelected(categories.binding.categorySpinner, null, 0, 0);
        await(() -> categories.adapter.getItemCount() == 1);
        assertEquals("News", categories.binding.selectedCategory.getText().toString());
    }
}
