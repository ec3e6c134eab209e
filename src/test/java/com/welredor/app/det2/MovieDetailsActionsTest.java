package com.welredor.app.det2;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



import network.ApiClient;
import media.MediaItem3;

/**
 * The movie details screen's buttons: review (J54), comments (J55, J56), report (J57) and the
 * signed-out login snackbar (J112).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActionsTest {
    private static final String MOVIE = "{\"id\":\"1\",\"title\":\"The Quiet Harbour\",\"type\":\"movie\",\"badge\":0}";
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Before
    public void setUp() throws Exception {
        TestBackend.signedOut();
    }

    private static MovieDetailsActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson(MOVIE, MediaItem3.class));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.textOverview.getText().length() > 0);
        return activity;
    }

    private static void awaitToast(String text) throws InterruptedException {
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j54ReviewSendsTheScoreAndCloses() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        MovieDetailsActivity activity = open();
        activity.binding.buttonReview.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(8);
        ((BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar)).setProgress(8);
        ((BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar)).setProgress(8);
        dialog.findViewById(R.id.view_report).performClick();

        awaitToast(activity.getString(R.string.rating_sent));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j54ReviewNeedsLogin() throws Exception {
        MovieDetailsActivity activity = open();
        activity.binding.buttonReview.performClick();
        assertEquals(activity.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j55CommentIsPostedAndListed() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        MovieDetailsActivity activity = open();
        activity.binding.buttonComments.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        TestBackend.await(() -> total.getText().length() > 0);
        EditText input = dialog.findViewById(R.id.comment_message);
        input.setText("Lovely light");
        dialog.findViewById(R.id.add_comment_btn).performClick();

        awaitToast(activity.getString(R.string.comment_sent));
        TestBackend.await(() -> total.getText().toString().startsWith("1 "));
        assertEquals("", input.getText().toString());
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.rv_comments)).getAdapter().getItemCount());
    }

    @Test
    public void j55EmptyCommentAsksForText() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        MovieDetailsActivity activity = open();
        activity.binding.buttonComments.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        TestBackend.await(() -> total.getText().length() > 0);
        dialog.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(activity.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j56OwnCommentIsDeletedAndTheListReloads() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        ApiClient.create(RuntimeEnvironment.getApplication()).apiService.addMediaComment("Too dark", "1").blockingFirst();
        MovieDetailsActivity activity = open();
        activity.binding.buttonComments.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        TestBackend.await(() -> total.getText().toString().startsWith("1 "));
        CommentDialog.deleteFirst(dialog, ApiClient.create(activity).apiService.getMediaComments(1, "app").blockingFirst().getComments().get(0));

        awaitToast("Comment deleted");
        TestBackend.await(() -> total.getText().toString().startsWith("0 "));
    }

    @Test
    public void j57ReportIsSentAndCloses() throws Exception {
        MovieDetailsActivity activity = open();
        activity.binding.buttonReport.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The Quiet Harbour", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound after ten minutes");
        dialog.findViewById(R.id.view_report).performClick();

        awaitToast(activity.getString(R.string.report_sent));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j112SignedOutCommentsSnackbarOpensLogin() throws Exception {
        MovieDetailsActivity activity = open();
        activity.binding.buttonComments.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewById(R.id.tv_undo).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
