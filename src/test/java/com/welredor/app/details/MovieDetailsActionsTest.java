/*
 * Exercises the movie details screen's review, comment and report buttons, using the shared steps
 * from DetailsScreenTest. Each test opens the screen from the home's movie row, and the helper
 * waits until the overview text appears. Signed-out tests check the refusal, signed-in ones post
 * and delete a comment, and the report test checks that the dialog closes showing the movie's
 * title. The superclass starts every test signed out.
 */
package com.welredor.app.details;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import network.ApiClient;

/**
 * The movie details screen's buttons: review, comments and report; the
 * review's score and the signed-out login snackbar are taken from the start in
 * details.MovieDetailsScreenTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActionsTest extends DetailsScreenTest {
    private static MovieDetailsActivity open() throws InterruptedException {
        // The overview text is used as the sign that the details have loaded.
        return open(R.id.movies_recycler, MovieDetailsActivity.class, a -> a.binding.textOverview);
    }

    /** Signs in, opens the comments dialog and waits until its count shows. */
    private static Dialog signedInComments() throws InterruptedException {
        // Signing in must happen before the screen opens, so the comments button opens the dialog
        // instead of the login snackbar.
        signIn();
        Dialog dialog = dialogOf(open().binding.buttonComments);
        TextView total = dialog.findViewById(R.id.comment_total);
        // A non-empty count shows that the dialog has fetched its list, so an empty list is also
        // accepted.
        TestBackend.await(() -> total.getText().length() > 0);
        return dialog;
    }

    @Test
    public void reviewNeedsLogin() throws Exception {
        MovieDetailsActivity activity = open();
        activity.binding.buttonReview.performClick();
        assertEquals(activity.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentIsPostedAndListed() throws Exception {
        Dialog dialog = signedInComments();
        TextView total = dialog.findViewById(R.id.comment_total);
        EditText input = dialog.findViewById(R.id.comment_message);
        input.setText("Lovely light");
        dialog.findViewById(R.id.add_comment_btn).performClick();

        awaitToast(dialog.getContext().getString(R.string.comment_sent));
        // The comment count text begins with the number, so "1 " confirms that the posted comment
        // is counted.
        TestBackend.await(() -> total.getText().toString().startsWith("1 "));
        // The input is cleared once the comment is accepted.
        assertEquals("", input.getText().toString());
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.rv_comments)).getAdapter().getItemCount());
    }

    @Test
    public void emptyCommentAsksForText() throws Exception {
        Dialog dialog = signedInComments();
        // With an empty input, the click only prompts for text.
        dialog.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(dialog.getContext().getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownCommentIsDeletedAndTheListReloads() throws Exception {
        signIn();
        // The comment is added through the API for media id 1 before the screen opens, so the
        // dialog lists exactly one comment.
        ApiClient.create(RuntimeEnvironment.getApplication()).apiService.addMediaComment("Too dark", "1").blockingFirst();
        MovieDetailsActivity activity = open();
        // The comment passed for deletion is fetched again from the API at delete time, not read
        // from the list row.
        TextView total = deleteOnlyComment(activity.binding.buttonComments, () -> ApiClient.create(activity).apiService.getMediaComments(1, "app").blockingFirst().getComments().get(0));

        // After the toast, the count dropping to "0 " shows that the list has reloaded.
        awaitToast("Comment deleted");
        TestBackend.await(() -> total.getText().toString().startsWith("0 "));
    }

    @Test
    public void reportIsSentAndCloses() throws Exception {
        MovieDetailsActivity activity = open();
        Dialog dialog = report(activity, activity.binding.buttonReport, "No sound after ten minutes");
        // The dialog shows the title of the movie being reported.
        assertEquals("The Quiet Harbour", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
    }
}
