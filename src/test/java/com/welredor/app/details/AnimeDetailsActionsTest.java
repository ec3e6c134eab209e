/*
 * Runs the anime details screen's action buttons through helpers inherited from DetailsScreenTest,
 * opening the screen from the home's content list. A signed-in user sends a review, and posts and
 * then deletes a comment. A signed-out user's comments button leads to login.
 */
package com.welredor.app.details;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import network.ApiClient;

/** The anime screen's buttons: review, posting and deleting one's comment, signed-out login snackbar. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActionsTest extends DetailsScreenTest {
    private static AnimeDetailsActivity open() throws InterruptedException {
        // The last argument picks the seasons count view from the opened activity for the base
        // class's open.
        return open(R.id.content_list, AnimeDetailsActivity.class, a -> a.binding.seasonsCountText);
    }

    @Test
    public void reviewSendsTheScoreAndCloses() throws Exception {
        signIn();
        AnimeDetailsActivity activity = open();
        review(activity, activity.binding.reviewButton, R.id.storySeekbar, R.id.musicSeekbar);
    }

    @Test
    public void ownCommentIsPostedDeletedAndTheListReloads() throws Exception {
        signIn();
        AnimeDetailsActivity activity = open();
        Dialog dialog = dialogOf(activity.binding.commentsButton);
        CommentDialog.post(dialog, "The lantern glow");

        // The comment passed in is read straight from the API for anime 201, so the dialog deletes
        // the server's own first comment.
        CommentDialog.deleteFirst(dialog, ApiClient.create(activity).apiService.getAnimeComments(201, "app").blockingFirst().getComments().get(0));
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // An empty list afterwards shows that the deletion also reloaded the dialog's comments.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void signedOutCommentsSnackbarOpensLogin() throws Exception {
        AnimeDetailsActivity activity = open();
        commentsOpenLogin(activity, activity.binding.commentsButton);
    }
}
