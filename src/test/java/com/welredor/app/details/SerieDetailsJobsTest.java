/*
 * Runs the series details screen under Robolectric against TestBackend with settings and the
 * verified flag set. Each test opens the screen from the home's first top-ten card and waits for
 * the seasons text before touching other views. Views are driven by hand: scrolling is dispatched
 * by reflection, the season spinner's listener is called directly, and a cast row is created and
 * bound without layout. tearDown empties the local favourites after every test because the
 * database instance lives on between tests.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.account.AccountScreens;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

import bd.CastAdapter;
import credits.CastMember;
import db.MediaDatabase;

/** The series details screen's toolbar fade and cast strip, sources row, signed-in My List status and season pick. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsJobsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** The local database outlives a test; the rows a test wrote go with it. */
    @After
    public void tearDown() throws Exception {
        // Runs the clear on its own thread, and get() blocks until it ends, so the next test
        // starts with no local favourites.
        Executors.newSingleThreadExecutor().submit(() -> MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao().clear()).get();
    }

    private static SerieDetailsActivity open() throws Exception {
        SerieDetailsActivity activity = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        // The seasons text fills only once the series details have arrived, so every later read of
        // the screen sees loaded data.
        TestBackend.await(() -> activity.binding.textSeasons.getText().length() > 0);
        return activity;
    }

    /** Scrolls and lets the tree observer tell its scroll listeners, as a frame would. */
    private static void scrollTo(SerieDetailsActivity activity, int y) throws Exception {
        activity.binding.scrollView.setScrollY(y);
        // dispatchOnScrollChanged is not public, so it is looked up by reflection and made
        // accessible. Without the invoke, setScrollY alone would leave the scroll listeners
        // unaware of the new position.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(activity.binding.scrollView.getViewTreeObserver());
    }

    @Test
    public void scrollingPastTheHeaderShowsTheToolbarTitle() throws Exception {
        SerieDetailsActivity activity = open();
        // By the assertions, the header's threshold lies between 100 and 300 for this layout: 300
        // shows the title and 100 hides it again.
        scrollTo(activity, 300);
        assertEquals(View.VISIBLE, activity.binding.toolbarTitle.getVisibility());
        assertEquals("Tidewater", activity.binding.toolbarTitle.getText().toString());
        scrollTo(activity, 100);
        assertEquals(View.GONE, activity.binding.toolbarTitle.getVisibility());
    }

    private static int iconOf(android.widget.ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the icon can
        // be compared with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signedInMyListStatusComesFromTheServer() throws Exception {
        // Signs in through the real login screen and waits for its result. The first profile of
        // the server's user record is then stored through AuthManager, so the series screen runs
        // signed in with a profile.
        LoginActivity login = AccountScreens.login();
        login.binding.email.setText("viewer@example.org");
        login.binding.password.setText("viewer-pass");
        login.binding.loginButton.performClick();
        TestBackend.await(() -> login.loginResult.getValue() != null);
        new managers.AuthManager(login).saveProfile(network.ApiClient.create(login).service.getUser().blockingFirst().getProfiles().get(0));

        SerieDetailsActivity first = open();
        // The tap waits for the server's watchlist answer; tapping earlier would let that answer
        // reset the icon afterwards.
        TestBackend.await(() -> first.loginViewModel.watchlistResult.getValue() != null);
        assertEquals(R.drawable.add_from_queue, iconOf(first.binding.favoriteButton));
        first.binding.favoriteButton.performClick();
        // The icon flips in the same call as the click, with no wait.
        assertEquals(R.drawable.ic_in_favorite, iconOf(first.binding.favoriteButton));

        SerieDetailsActivity second = open();
        // A freshly opened screen learns its status from the server, so inFavorites turning true
        // shows that the add was stored there.
        TestBackend.await(() -> second.inFavorites);
        assertEquals(R.drawable.ic_in_favorite, iconOf(second.binding.favoriteButton));
    }

    @Test
    public void seasonPickListsItsEpisodes() throws Exception {
        SerieDetailsActivity activity = open();
        AdapterView.OnItemSelectedListener listener = activity.binding.seasonSpinner.getOnItemSelectedListener();
        // Spinner position 1 is the second season, which has one episode; position 0 switches back
        // to the first season and its two.
        listener.onItemSelected(activity.binding.seasonSpinner, null, 1, 1);
        assertEquals(1, activity.binding.recyclerViewEpisodes.getAdapter().getItemCount());
        listener.onItemSelected(activity.binding.seasonSpinner, null, 0, 0);
        assertEquals(2, activity.binding.recyclerViewEpisodes.getAdapter().getItemCount());
    }

    @Test
    public void seriesWithoutRelatedTitlesShowsTheEmptySourcesView() throws Exception {
        SerieDetailsActivity activity = open();
        TestBackend.await(() -> activity.binding.sourcesRecycler.getAdapter() != null);
        // With no related titles the adapter is still set but holds no items, and the empty view
        // shows in its place.
        assertEquals(0, activity.binding.sourcesRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.emptySourcesView.getVisibility());
    }

    @Test
    public void castStripListsTheSeriesCastAndOpensAMember() throws Exception {
        SerieDetailsActivity activity = open();
        CastAdapter adapter = (CastAdapter) activity.binding.recyclerCast.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The strip is never laid out, so a holder is created with a bare FrameLayout as parent
        // and bound to position 0 by hand.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder((CastAdapter.CastViewHolder) holder, 0);
        holder.itemView.findViewById(R.id.itemLayout).performClick();

        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The "cast" extra carries the parcelable CastMember of position 0, the seed's first
        // member.
        assertEquals("Ada Marsh", ((CastMember) started.getParcelableExtra("cast")).getName());
    }
}
