/*
 * Robolectric tests of the Search tab. searchTab selects the tab in the home activity's bottom
 * navigation and idles the main looper so the fragment change completes. type then sets the query
 * field's text and returns the child results fragment. Each test waits on the search view model's
 * results or error LiveData before it reads the results fragment's views. The cases are a matching
 * query, a query with no match, an empty query, and a failing query followed by a good one.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import search.SearchFragment;
import search.SearchResultsFragment;

/** The Search tab sends what is typed to the backend's search and shows the answer. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest extends HomeBase {

    private static SearchFragment searchTab() {
        androidx.fragment.app.FragmentActivity main = home("{}").requireActivity();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.navigation_search);
        // Selecting the item only schedules the fragment change; without idling, findFragmentById
        // would not yet return the search fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static SearchResultsFragment type(SearchFragment tab, String query) {
        ((EditText) tab.requireView().findViewById(R.id.search_query)).setText(query);
        return (SearchResultsFragment) tab.getChildFragmentManager().findFragmentById(R.id.search_results);
    }

    @Test
    public void queryShowsTheCountAndTheResults() throws Exception {
        SearchFragment tab = searchTab();
        SearchResultsFragment results = type(tab, "harbour");
        await(() -> tab.searchViewModel.searchResults.getValue() != null);
        // The count text is the results string plus " - " and the count, here 2 for "harbour".
        assertEquals(tab.getString(R.string.search_results) + " - 2", results.binding.resultsCountText.getText().toString());
        assertEquals(2, results.castSection.state.size());
        assertEquals(View.GONE, results.binding.noResultsView.getVisibility());
    }

    /** A query nothing matches shows the no-results view. */
    @Test
    public void noMatchShowsNoResults() throws Exception {
        SearchFragment tab = searchTab();
        SearchResultsFragment results = type(tab, "zzz");
        await(() -> tab.searchViewModel.searchResults.getValue() != null);
        assertEquals(View.VISIBLE, results.binding.noResultsView.getVisibility());
        assertEquals(View.GONE, results.binding.resultsRecyclerView.getVisibility());
    }

    /** An empty query is not sent (a sent one would fail and end the search stream). */
    @Test
    public void emptyQueryIsNotSent() throws Exception {
        SearchFragment tab = searchTab();
        type(tab, "");
        // With no value to wait for, a fixed pause and an idle give any request time to complete,
        // and searchResults must still be null afterwards.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tab.searchViewModel.searchResults.getValue());
        // A later non-empty query must still produce results.
        type(tab, "harbour");
        await(() -> tab.searchViewModel.searchResults.getValue() != null);
    }

    /** A query whose request fails ("." is refused as a path) leaves later queries searched. */
    @Test
    public void aFailedSearchDoesNotStopLaterOnes() throws Exception {
        SearchFragment tab = searchTab();
        SearchResultsFragment results = type(tab, ".");
        // Sending "." makes the request fail, which must set errorLiveData.
        await(() -> tab.searchViewModel.errorLiveData.getValue() != null);
        type(tab, "harbour");
        await(() -> tab.searchViewModel.searchResults.getValue() != null);
        // The same two cast results as in the first test show that searching still works after the
        // error.
        assertEquals(2, results.castSection.state.size());
    }
}
