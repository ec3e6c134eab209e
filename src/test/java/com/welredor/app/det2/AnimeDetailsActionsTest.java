package com.welredor.app.det2;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The anime screen's buttons: review (J54), comments (J55), signed-out login snackbar (J112). */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActionsTest extends DetailsScreenTest {
    private static AnimeDetailsActivity open() throws InterruptedException {
        return open(AnimeDetailsActivity.class, "{\"id\":\"201\",\"name\":\"Lantern Fox\",\"type\":\"anime\"}", a -> a.binding.seasonsCountText);
    }

    @Test
    public void j54ReviewSendsTheScoreAndCloses() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        AnimeDetailsActivity activity = open();
        review(activity, activity.binding.reviewButton, R.id.storySeekbar, R.id.musicSeekbar);
    }

    @Test
    public void j55CommentIsPostedAndListed() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        AnimeDetailsActivity activity = open();
        CommentDialog.post(dialogOf(activity.binding.commentsButton), "The lantern glow");
    }

    @Test
    public void j112SignedOutCommentsSnackbarOpensLogin() throws Exception {
        AnimeDetailsActivity activity = open();
        commentsOpenLogin(activity, activity.binding.commentsButton);
    }
}
