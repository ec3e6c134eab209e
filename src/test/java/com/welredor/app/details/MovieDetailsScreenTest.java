package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommentsFragment;
import entities.MediaEntity;
import lists.SavedListFragment;

/**
 * The movie details screen, opened from the home's movie card. The seed movie fills
 * title, overview and genre and stays open; not verified -> the screen finishes. My List add and
 * remove, seen in the drawer's My List. Signed out, the comments button leads to login.
 * The review dialog's score is a rating the backend takes.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    static MovieDetailsActivity open() throws InterruptedException {
        MovieDetailsActivity activity = FromHome.open(R.id.movies_recycler, MovieDetailsActivity.class);
        TestBackend.await(() -> activity.binding.textOverview.getText().length() > 0 || activity.isFinishing());
        return activity;
    }

    /** The titles the drawer's My List shows, "|" between them. */
    private static String myList(String expected) throws InterruptedException {
        CommentsFragment home = TestBackend.home();
        androidx.fragment.app.FragmentActivity main = home.requireActivity();
        home.navigation.navView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        shadowOf(Looper.getMainLooper()).idle();
        SavedListFragment list = (SavedListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestBackend.await(() -> list.binding.listView.getAdapter() != null);
        // The list follows the local database, whose rows the details screen changed a moment ago.
        String[] titles = {null};
        try {
            TestBackend.await(() -> (titles[0] = titles(list)).equals(expected));
        } catch (AssertionError timedOut) {
            // the assertion below tells what the list shows
        }
        return titles[0];
    }

    private static String titles(SavedListFragment list) {
        StringBuilder titles = new StringBuilder();
        for (MediaEntity row : list.adapter.items) {
            titles.append(titles.length() == 0 ? "" : "|").append(row.getTitle());
        }
        return titles.toString();
    }

    @Test
    public void seedMovieFillsTheScreen() throws Exception {
        TestBackend.verified();
        MovieDetailsActivity activity = open();
        assertEquals("The Quiet Harbour", activity.binding.textMovieTitle.getText().toString());
        assertEquals("A lighthouse keeper finds a boat with no crew.", activity.binding.textOverview.getText().toString());
        assertEquals("Drama", activity.binding.textGenre.getText().toString());
        // Its sources arrive (p_2 kind 5 reads the verified flag again): the screen stays.
        TestBackend.await(() -> activity.binding.sourcesRecycler.getAdapter() != null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unverifiedCopyFinishes() throws Exception {
        assertTrue(open().isFinishing());
    }

    @Test
    public void myListAddShowsInTheDrawerThenGoes() throws Exception {
        TestBackend.verified();
        // Signed in with a profile picked, as the profile choice leaves it before the home opens.
        new managers.AuthManager(RuntimeEnvironment.getApplication()).saveProfile(
                TestBackend.signIn("viewer@example.org", "viewer-pass").getUser().blockingFirst().getProfiles().get(0));
        MovieDetailsActivity activity = open();
        TestBackend.await(() -> activity.loginViewModel.favoriteStatus.getValue() != null);
        activity.binding.buttonFavorite.performClick();
        TestBackend.await(() -> activity.inFavorite);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        assertEquals("The Quiet Harbour", myList("The Quiet Harbour"));

        activity.binding.buttonFavorite.performClick();
        TestBackend.await(() -> !activity.inFavorite);
        assertEquals("", myList(""));
    }

    @Test
    public void signedOutCommentsLeadToLogin() throws Exception {
        TestBackend.verified();
        MovieDetailsActivity activity = open();
        activity.binding.buttonComments.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView login = activity.getWindow().getDecorView().findViewById(R.id.tv_undo);
        assertTrue(login.isShown());
        login.performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewScoreIsARatingAndIsSent() throws Exception {
        TestBackend.verified();
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        MovieDetailsActivity activity = open();
        activity.binding.buttonReview.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(10);
        ((BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar)).setProgress(10);
        ((BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar)).setProgress(10);
        assertEquals("7", ((TextView) dialog.findViewById(R.id.userRating)).getText().toString());
        dialog.findViewById(R.id.view_report).performClick();

        TestBackend.await(() -> activity.getString(R.string.rating_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // The title's 7.4 and the score 7.5 average to 7.5, the half point kept.
        String served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(utils.AppConfig.BASE_URL + "media/detail/" + activity.movieDetail.getId() + "/" + utils.AppConfig.CODE).build()).execute().body().string();
        assertEquals(7.5, com.google.gson.JsonParser.parseString(served).getAsJsonObject().get("rating").getAsDouble(), 0.001);
    }
}
