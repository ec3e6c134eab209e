/*
 * Drives the series screen's action buttons through helpers inherited from DetailsScreenTest and
 * through CommentDialog, and asserts nothing itself beyond what those helpers check. Each
 * signed-in test calls signIn before open, so the screen is built with the account in place. The
 * signed-out test skips signIn, so the comments button leads to the login snackbar.
 */
package com.welredor.app.details;

import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.ApiClient;

/** The series screen's buttons: review, comments, deleting one's comment, report, signed-out login snackbar. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActionsTest extends DetailsScreenTest {
    /**
     * The lambda picks the seasons text out of the opened screen; the inherited open receives it
     * together with the home's top-ten list id and the screen class.
     */
    private static SerieDetailsActivity open() throws InterruptedException {
        return open(R.id.top_ten_list, SerieDetailsActivity.class, a -> a.binding.textSeasons);
    }

    @Test
    public void reviewSendsTheScoreAndCloses() throws Exception {
        signIn();
        SerieDetailsActivity activity = open();
        // The two seekbar ids are the story and music scores the review dialog sends.
        review(activity, activity.binding.reviewButton, R.id.storySeekbar, R.id.musicSeekbar);
    }

    @Test
    public void commentIsPostedAndListed() throws Exception {
        signIn();
        SerieDetailsActivity activity = open();
        CommentDialog.post(dialogOf(activity.binding.commentsButton), "The ferry scenes!");
    }

    @Test
    public void ownCommentIsDeletedAndTheListReloads() throws Exception {
        signIn();
        // The comment is created on the server for series "101" before the screen opens, so the
        // comments dialog loads with exactly this one comment to delete.
        ApiClient.create(RuntimeEnvironment.getApplication()).apiService.addSeriesComment("Slow start", "101").blockingFirst();
        SerieDetailsActivity activity = open();
        // The supplier fetches series 101's first server comment only when deleteOnlyComment calls
        // it, which is after the comment has been posted.
        TextView total = deleteOnlyComment(activity.binding.commentsButton, () -> ApiClient.create(activity).apiService.getSeriesDetailComments(101, "app").blockingFirst().getComments().get(0));

        // The total text starts with the count, so "0 " means the reloaded list is empty.
        TestBackend.await(() -> total.getText().toString().startsWith("0 "));
    }

    @Test
    public void reportIsSentAndCloses() throws Exception {
        signIn();
        SerieDetailsActivity activity = open();
        report(activity, activity.binding.reportButton, "Season 2 missing");
    }

    @Test
    public void signedOutCommentsSnackbarOpensLogin() throws Exception {
        SerieDetailsActivity activity = open();
        commentsOpenLogin(activity, activity.binding.commentsButton);
    }
}
