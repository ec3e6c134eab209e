/*
 * Checks that cards across the app open the details screen of their title's type. This covers the
 * home's rows, the Live tab, the catalogue's Animes and Streaming pages, and search results. Each
 * test waits for the home to load and then takes view holders with card, which lays out the list,
 * scrolls and idles the main looper. tap empties the queue of started activities, clicks a view
 * and waits for the next started intent. It then checks the target class and the title in the
 * "movie" extra. Some tests also cover long-press toasts, which return false so the press stays
 * unconsumed.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommentsFragment;
import app.ui.main.GenresTabFragment;
import browse.CategoriesFragment;
import catalog.CatalogFragment;
import live.LiveFragment;
import media.MediaItem3;
import search.SearchFragment;
import search.SearchResultsFragment;

/**
 * From the start (settings fetched, verified, the main screen): each home row's first card, the
 * Live tab's, the catalogue's and a search result open the details screen of their title's type.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardOpenersTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static CommentsFragment loadedHome() throws InterruptedException {
        CommentsFragment home = TestBackend.home();
        // Both the content and the sections must be set before the home rows can be found and
        // bound.
        TestBackend.await(() -> home.homeViewModel.homeContent.getValue() != null && home.homeViewModel.homeSections.getValue() != null);
        return home;
    }

    /** The first card of the home list, laid out. */
    private static RecyclerView.ViewHolder first(CommentsFragment home, int list) {
        return card(home, list, 0);
    }

    /** The card at position of the home list, laid out. */
    private static RecyclerView.ViewHolder card(CommentsFragment home, int list, int position) {
        RecyclerView rows = home.requireView().findViewById(list);
        // TestBackend.firstRow is called for its layout of the list; its returned row is not used
        // here.
        TestBackend.firstRow(rows);
        rows.scrollToPosition(position);
        // Idling lets the scroll and layout run; findViewHolderForAdapterPosition returns null for
        // a position that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position);
    }

    /** Taps view; returns the screen the activity then opened (after a load, if any) with the title in extra "movie". */
    private static Intent tap(View view, Activity activity, Class<?> screen, String title) throws InterruptedException {
        // This empties the queue of started activities so the awaited intent is the one this click
        // started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        view.performClick();
        Intent[] opened = new Intent[1];
        // The condition also stores the intent it polls, because the getter removes each intent
        // from the queue as it returns it.
        TestBackend.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), opened[0].getComponent().getClassName());
        MediaItem3 item = opened[0].getParcelableExtra("movie");
        // Titles carry either a title or only a name, so the name is used as a fallback when the
        // title is null.
        assertEquals(title, item.getTitle() != null ? item.getTitle() : item.getName());
        return opened[0];
    }

    /** The featured, anime, poster and latest-episode rows open their title's screen with the title. */
    @Test
    public void firstCardsOpenTheirTitlesScreen() throws Exception {
        CommentsFragment home = loadedHome();
        Activity main = home.requireActivity();
        tap(first(home, R.id.featured_list).itemView, main, MovieDetailsActivity.class, "The Quiet Harbour");
        tap(first(home, R.id.anime_list).itemView, main, AnimeDetailsActivity.class, "Lantern Fox");
        // The poster row's position is looked up by name; indexOf gives -1 when the name is
        // missing, and card would then find no holder.
        int tidewater = home.posterAdapter.items.stream().map(MediaItem3::getName).collect(Collectors.toList()).indexOf("Tidewater");
        // The click goes to the binding's inner root view rather than itemView, because the
        // listener under test is the one on that view.
        tap(((app.ui.callbacks2.PosterAdapter.ViewHolder) card(home, R.id.poster_list, tidewater)).binding.rootLayout,
                main, SerieDetailsActivity.class, "Tidewater");
        tap(((app.ui.callbacks2.EpisodeListAdapter.EpisodeViewHolder) first(home, R.id.latest_episode_titles)).binding.card,
                main, SerieDetailsActivity.class, "Tidewater");
        // The first item whose type is "anime" is used, and its own name becomes the expected
        // title.
        int anime = home.mediaListAdapter.items.stream().map(MediaItem3::getType).collect(Collectors.toList()).indexOf("anime");
        tap(((app.ui.callbacks2.MediaListAdapter.RowViewHolder) card(home, R.id.media_list, anime)).binding.rowLayout,
                main, AnimeDetailsActivity.class, home.mediaListAdapter.items.get(anime).getName());
    }

    /** The series row's card loads its series, whose screen opens with the seasons' episodes. */
    @Test
    public void seriesRowCardOpensItsSeriesWithItsEpisodes() throws Exception {
        CommentsFragment home = loadedHome();
        Intent opened = tap(first(home, R.id.series_list).itemView, home.requireActivity(), SerieDetailsActivity.class, "Tidewater");
        // The intent from the tap is used to build the series screen, and the test waits for its
        // episode list to be filled.
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class, opened).setup().get();
        TestBackend.await(() -> serie.binding.recyclerViewEpisodes.getAdapter() != null && serie.binding.recyclerViewEpisodes.getAdapter().getItemCount() > 0);
    }

    /** The list row's card opens a series' screen, the results row's card an anime's, once loaded. */
    @Test
    public void listAndResultsRowsOpenASeriesAndAnAnime() throws Exception {
        CommentsFragment home = loadedHome();
        Activity main = home.requireActivity();
        // These two lists fill after the values loadedHome waits for, so their counts are awaited
        // separately.
        TestBackend.await(() -> home.listAdapter.getItemCount() > 0 && home.resultPresenter.getItemCount() > 0);
        tap(((app.ui.callbacks2.ListAdapter.ViewHolder2) first(home, R.id.list_items)).binding.rootLayout, main, SerieDetailsActivity.class, "Tidewater");
        tap(first(home, R.id.results_list).itemView, main, AnimeDetailsActivity.class, "Lantern Fox");
    }

    /** A live-channel card of the home and of the Live tab opens the channel's screen, which shows the channel. */
    @Test
    public void channelCardsOpenTheFilledChannelScreen() throws Exception {
        CommentsFragment home = loadedHome();
        androidx.fragment.app.FragmentActivity main = home.requireActivity();
        // The home's intent is kept and opened at the end, after the Live tab has been checked.
        Intent opened = tap(first(home, R.id.streaming_list).itemView, main, StreamingetailsActivity.class, "Harbour News 24");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_live);
        shadowOf(Looper.getMainLooper()).idle();
        LiveFragment liveTab = (LiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The Live tab is expected to list two channels once its load has finished.
        TestBackend.await(() -> liveTab.adapter.getItemCount() == 2);
        tap(TestBackend.firstRow(liveTab.requireView().findViewById(R.id.recyclerView)), main, StreamingetailsActivity.class, "Harbour News 24");

        // The screen is built from the home card's intent; the wait ends once its title text has
        // been filled in.
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, opened).setup().get();
        TestBackend.await(() -> channel.binding.titleText.getText().length() > 0);
        assertEquals("Harbour News 24", channel.binding.titleText.getText().toString());
    }

    /** The pinned row has the featured titles, and the cards show each title's rating. */
    @Test
    public void pinnedRowIsFilledAndCardsShowTheRating() throws Exception {
        CommentsFragment home = loadedHome();
        // The pinned row is expected to hold the same number of titles as the featured row.
        assertEquals(home.featuredAdapter.getItemCount(), home.pinnedAdapter.getItemCount());
        app.ui.callbacks2.PinnedAdapter.PinnedViewHolder pinned = (app.ui.callbacks2.PinnedAdapter.PinnedViewHolder) first(home, R.id.pinned_list);
        assertEquals("The Quiet Harbour", pinned.binding.title.getText().toString());
        // The rating is checked as displayed text, for example 7.4 for the first pinned title.
        assertEquals("7.4", pinned.binding.ratingText.getText().toString());
    }

    /** A long press on a movie card of the movies row toasts its title and leaves the press unconsumed. */
    @Test
    public void movieCardLongPressToastsTheTitle() throws Exception {
        app.ui.callbacks2.MediaAdapter.MediaViewHolder movie = (app.ui.callbacks2.MediaAdapter.MediaViewHolder) first(loadedHome(), R.id.movies_recycler);
        // performLongClick returns what the listener returned, so false means the toast was shown
        // without consuming the press.
        assertFalse(movie.binding.itemLayout.performLongClick());
        assertEquals(movie.binding.title.getText().toString(), ShadowToast.getTextOfLatestToast());
    }

    /** A long press on the movies, media, picks and pinned rows' cards toasts the title's name. */
    @Test
    public void rowCardsLongPressToastTheName() throws Exception {
        CommentsFragment home = loadedHome();
        // Each card is located through its adapter's list by title, so the position does not
        // depend on the row's order.
        assertToast("The Quiet Harbour", ((app.ui.callbacks2.MovieAdapter.MovieViewHolder)
                card(home, R.id.movies_list, at(home.popularAdapter.movies, "The Quiet Harbour"))).binding.itemLayout);
        assertToast("The Quiet Harbour", ((app.ui.callbacks2.MediaListAdapter2.MediaViewHolder)
                card(home, R.id.media_list_recycler, at(home.mediaAdapter.items, "The Quiet Harbour"))).binding.rootLayout);
        assertToast("Lantern Fox", ((app.ui.callbacks2.MediaListAdapter2.MediaViewHolder)
                card(home, R.id.media_list_recycler, at(home.mediaAdapter.items, "Lantern Fox"))).binding.rootLayout);
        assertToast("Tidewater", ((app.ui.callbacks2.ContentAdapter.ItemHolder)
                card(home, R.id.content_list, at(home.contentAdapter.items, "Tidewater"))).binding.card);
        assertToast("The Quiet Harbour", ((app.ui.callbacks2.PinnedAdapter.PinnedViewHolder)
                card(home, R.id.pinned_list, at(home.pinnedAdapter.items, "The Quiet Harbour"))).binding.itemLayout);
    }

    private static int at(java.util.List<MediaItem3> items, String title) {
        // Only getTitle is compared, and indexOf gives -1 when no item has that title.
        return items.stream().map(MediaItem3::getTitle).collect(Collectors.toList()).indexOf(title);
    }

    private static void assertToast(String name, View card) {
        // The long press must return false, and the newest toast must carry the name.
        assertFalse(card.performLongClick());
        assertEquals(name, ShadowToast.getTextOfLatestToast());
    }

    /** With streaming on, the catalogue's Animes tab lists a genre's animes and its Streaming tab a category's channels. */
    @Test
    public void animesAndStreamingTabsListTheirTitles() throws Exception {
        // The settings are seeded before the home is built, so the catalogue reads anime and
        // streaming as on and networks and browse-only as off.
        TestBackend.seedSettings("{\"anime\":1,\"streaming\":1,\"networks_enabled\":0,\"browse_only\":0}");
        androidx.fragment.app.FragmentActivity main = TestBackend.home().requireActivity();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_browse);
        shadowOf(Looper.getMainLooper()).idle();
        CatalogFragment catalog = (CatalogFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().findFragmentById(R.id.browse_catalog);
        // With these flags the Animes tab is third and the Streaming tab fourth.
        assertEquals("Animes", catalog.tabs.getTabAt(2).getText().toString());
        assertEquals("Streaming", catalog.tabs.getTabAt(3).getText().toString());

        GenresTabFragment animes = page(catalog, 2, GenresTabFragment.class);
        // The spinner gets its listener only after the genres load, so the test waits for it
        // before calling it.
        TestBackend.await(() -> animes.binding.genreSpinner.getOnItemSelectedListener() != null);
        // Genre position 3 is the one expected to hold exactly one anime.
        animes.binding.genreSpinner.getOnItemSelectedListener().onItemSelected(animes.binding.genreSpinner, null, 3, 3);
        TestBackend.await(() -> animes.adapter.getItemCount() == 1);
        assertEquals("Lantern Fox", animes.adapter.getCurrentList().get(0).getName());

        CategoriesFragment channels = page(catalog, 3, CategoriesFragment.class);
        TestBackend.await(() -> channels.binding.categorySpinner.getOnItemSelectedListener() != null);
        channels.binding.categorySpinner.getOnItemSelectedListener().onItemSelected(channels.binding.categorySpinner, null, 0, 0);
        TestBackend.await(() -> channels.adapter.getItemCount() == 1);
        assertEquals("News", channels.binding.selectedCategory.getText().toString());
    }

    private static <T> T page(CatalogFragment catalog, int position, Class<T> type) {
        // setCurrentItem without smooth scrolling and an idle let the pager create that page
        // before the child fragments are searched.
        catalog.pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst().get() throws NoSuchElementException when no child fragment of the type
        // exists yet.
        return type.cast(catalog.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** A search lists a row per result, a new query replaces the rows, a row opens its title's screen. */
    @Test
    public void resultRowsOpenTheirTitles() throws Exception {
        androidx.fragment.app.FragmentActivity main = loadedHome().requireActivity();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_search);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment tab = (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SearchResultsFragment results = (SearchResultsFragment) tab.getChildFragmentManager().findFragmentById(R.id.search_results);
        EditText query = tab.requireView().findViewById(R.id.search_query);

        // Setting the query text starts the search; "harbour" is expected to match two results.
        query.setText("harbour");
        TestBackend.await(() -> results.binding.resultsRecyclerView.getAdapter().getItemCount() == 2);
        // A second query must replace the rows rather than append to them, so the count drops to
        // one.
        query.setText("tide");
        TestBackend.await(() -> results.binding.resultsRecyclerView.getAdapter().getItemCount() == 1);
        View row = TestBackend.firstRow(results.binding.resultsRecyclerView);
        assertEquals("Tidewater", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The result row is tapped, and it must open the series screen for the matching title.
        tap(row, main, SerieDetailsActivity.class, "Tidewater");
    }
}
