package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;


import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import db.MediaDatabase;
import entities.MediaEntity;
import favorites.FavoritesFragment;
import lists.SavedListFragment;
import lists.SelectableListFragment;
import managers.AuthManager;
import managers.Settings2;
import network.ApiService;
import repository.AuthRepository;

/**
 * A favourites row's remove button asks first (ActionClickListener 8); the confirmed title
 * leaves the local favourites, or the account's favourites on the backend when online favourites
 * are on and a user is signed in (AdsDialogClickListener 5). A My List row asks too (ClickDispatcher
 * 13) and the confirmed title leaves the device (MultiActionClickListener 2); an account favourite
 * asks (listeners.ActionClickListener 7) and leaves the backend (DialogActionListener 2). My List and the
 * favourites are shown on the main screen as the drawer shows them; no screen opens the account's
 * favourites, so that list is shown the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRemovalTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private final MediaEntity favourite = new MediaEntity("2", "9002", "movie", "Paper Moons", null, null);
    private final MediaEntity saved = new MediaEntity("1", "9001", "saved", "The Quiet Harbour", null, null);

    @After
    public void forgetTheRows() {
        // The database outlives the test's application: leave no rows to the next test.
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao().delete(favourite);
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao().delete(saved);
    }

    private static boolean isLocalFavourite() {
        return MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao().isFavorite(2);
    }

    /** The favourite kept on the device, listed, and its remove button tapped. */
    private SelectableListFragment tapRemove(String settingsJson) throws InterruptedException {
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao().insert(favourite);
        BaseActivity main = (BaseActivity) TestBackend.home(settingsJson).requireActivity();
        SelectableListFragment list = TestBackend.favourites(main);
        await(() -> list.binding.listView.getAdapter() != null && list.adapter.items.size() == 1);
        TestBackend.firstRow(list.binding.listView).findViewById(R.id.removeButton).performClick();
        return list;
    }

    /** The removal dialog names the title; its delete button closes it. */
    private static void confirmRemoval(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        dialog.findViewById(R.id.view_delete_from_history).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void localFavouriteIsRemovedAfterConfirming() throws Exception {
        SelectableListFragment list = tapRemove("{\"favorite_online\":0}");

        confirmRemoval("Paper Moons");
        await(() -> !isLocalFavourite());
        await(() -> list.adapter.items.isEmpty());
    }

    /** With online favourites on and a user signed in, the backend's favourite goes. */
    @Test
    public void onlineFavouriteIsRemovedOnTheBackend() throws Exception {
        ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        api.addMovieToFavorites("2").blockingFirst();
        tapRemove("{\"favorite_online\":1}");

        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        await(() -> api.isMovieFavorite("2").blockingFirst().getStatus() == 0);
        assertTrue(isLocalFavourite());
    }

    @Test
    public void savedTitleIsRemovedAfterConfirming() throws Exception {
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao().insert(saved);
        SavedListFragment list = TestBackend.savedList((BaseActivity) TestBackend.home("{}").requireActivity());
        await(() -> list.binding.listView.getAdapter() != null && list.adapter.items.size() == 1);
        TestBackend.firstRow(list.binding.listView).findViewById(R.id.removeButton).performClick();

        confirmRemoval("The Quiet Harbour");
        await(() -> !MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao().isFavorite(1));
        await(() -> list.adapter.items.isEmpty());
    }

    /** The signed-in account's favourite movie (favorites.FavoritesFragment) asks, then leaves the backend's favourites. */
    @Test
    public void accountFavouriteIsRemovedAfterConfirming() throws Exception {
        ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        api.addMovieToFavorites("2").blockingFirst();
        BaseActivity main = (BaseActivity) TestBackend.home("{}").requireActivity();
        FavoritesFragment list = new FavoritesFragment();
        list.authRepository = new AuthRepository(api, new Settings2(main), new AuthManager(main));
        main.showFragment(list, FavoritesFragment.class.getSimpleName());
        await(() -> list.adapter != null && list.adapter.items != null && list.adapter.items.size() == 1);
        TestBackend.firstRow(list.binding.recyclerView).findViewById(R.id.removeButton).performClick();

        confirmRemoval("Paper Moons");
        await(() -> api.isMovieFavorite("2").blockingFirst().getStatus() == 0);
        // The list reloads 300 ms after the dialog closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> list.adapter.items.isEmpty());
    }
}
