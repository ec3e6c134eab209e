package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Function;

import app.dialog.CommentsFragment;
import db.MediaDatabase;
import entities.MediaEntity;
import lists.SelectableListFragment;
import tabs.TabsFragment;

/**
 * With live streaming on and networks off, the Browse tab shows the streaming catalogue
 * (TabsFragment) titled by CallbackHandler; the drawer's Favorites opens its library list (My
 * List from the start: details.MovieDetailsScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private static String browseTabs(String settingsJson) {
        TabLayout tabs = ((TabsFragment) Home4.catalog(settingsJson)).tabs;
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : "|").append(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    @Test
    public void streamingCatalogueTabsAreMoviesSeriesAnimesStreaming() {
        assertEquals("Movies|Series|Animes|Streaming", browseTabs("{\"streaming\":1,\"anime\":1}"));
    }

    /** Check: with animes off the third tab is Streaming. */
    @Test
    public void animesOffTitlesTheThirdTabStreaming() {
        assertEquals("Movies|Series|Streaming", browseTabs("{\"streaming\":1,\"anime\":0}"));
    }

    /** The Browse tab's catalogue turned to its networks tab at position. */
    private static screens.CategoriesFragment networksTab(String settingsJson, int position) {
        return Home4.page(Home4.catalog(settingsJson), position, screens.CategoriesFragment.class);
    }

    /** The Networks tab lays the networks out in a four-column grid (androidx.lifecycle.p_2 kind 3). */
    @Test
    public void networksTabListsTheNetworks() throws Exception {
        screens.CategoriesFragment networks = networksTab("{\"networks_enabled\":1,\"anime\":1}", 3);
        TestBackend.await(() -> networks.categoryAdapter.getItemCount() == 2);
        assertEquals("North Sea TV", networks.categoryAdapter.items.get(0).getName());
        assertSame(networks.categoryAdapter, networks.binding.recyclerView.getAdapter());
        assertEquals(4, ((GridLayoutManager) networks.binding.recyclerView.getLayoutManager()).getSpanCount());
    }

    /** A network's tile opens its titles, page by page (androidx.lifecycle.p_2 kind 4). */
    @Test
    public void networkTileOpensItsTitles() throws Exception {
        screens.CategoriesFragment networks = networksTab("{\"networks_enabled\":1,\"anime\":1}", 3);
        TestBackend.await(() -> networks.categoryAdapter.getItemCount() == 2);
        FragmentActivity main = networks.requireActivity();
        Home4.row(networks.binding.recyclerView, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screens.ItemsFragment titles = (screens.ItemsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestBackend.await(() -> titles.adapter.getItemCount() == 2);
        assertEquals("Orbit Line", titles.adapter.getCurrentList().get(0).getTitle());
        Home4.row(titles.binding.recyclerView, 0).itemView.performClick();
        assertEquals(MovieDetailsActivity.class.getName(), Home4.opened(main).getComponent().getClassName());
    }

    /** An empty networks list shows the empty view. */
    @Test
    public void noNetworksShowsTheEmptyView() throws Exception {
        screens.CategoriesFragment networks = networksTab("{\"networks_enabled\":1,\"anime\":0}", 2);
        networks.networks.setValue(new com.google.gson.Gson().fromJson("{\"data\": []}", genres.CategoryList.class));
        assertEquals(android.view.View.VISIBLE, networks.binding.emptyView.getVisibility());
    }

    /** Picks the drawer item of the home; returns the fragment shown in its place. */
    private static Fragment pick(int item) {
        CommentsFragment home = TestBackend.home("{}");
        FragmentActivity main = home.requireActivity();
        home.navigation.navView.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** With the rows kept on the device, picks the drawer item; returns the titles its list shows. */
    private static String listed(int item, Function<Fragment, List<? extends MediaEntity>> items, MediaEntity... rows) throws InterruptedException {
        MediaDatabase database = MediaDatabase.getInstance(RuntimeEnvironment.getApplication());
        for (MediaEntity row : rows) {
            database.favoritesDao().insert(row);
        }
        try {
            Fragment list = pick(item);
            TestBackend.await(() -> !items.apply(list).isEmpty());
            StringBuilder titles = new StringBuilder();
            for (MediaEntity row : items.apply(list)) {
                titles.append(titles.length() == 0 ? "" : "|").append(row.getTitle());
            }
            return titles.toString();
        } finally {
            for (MediaEntity row : rows) {
                database.favoritesDao().delete(row);
            }
        }
    }

    @Test
    public void favoritesShowTheFavouriteTitles() throws Exception {
        assertEquals("Paper Moons", listed(R.id.nav_favorites, list -> ((SelectableListFragment) list).adapter.items,
                new MediaEntity("2", "9002", "movie", "Paper Moons", null, null)));
    }
}
