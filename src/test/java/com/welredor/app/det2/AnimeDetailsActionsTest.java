package com.welredor.app.det2;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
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

import media.MediaItem3;

/** The anime screen's buttons: review (J54), comments (J55), signed-out login snackbar (J112). */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActionsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Before
    public void setUp() throws Exception {
        TestBackend.signedOut();
    }

    private static AnimeDetailsActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"201\",\"name\":\"Lantern Fox\",\"type\":\"anime\"}", MediaItem3.class));
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.seasonsCountText.getText().length() > 0);
        return activity;
    }

    @Test
    public void j54ReviewSendsTheScoreAndCloses() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        AnimeDetailsActivity activity = open();
        activity.binding.reviewButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(8);
        ((BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar)).setProgress(8);
        dialog.findViewById(R.id.view_report).performClick();

        String sent = activity.getString(R.string.rating_sent);
        TestBackend.await(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j55CommentIsPostedAndListed() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        AnimeDetailsActivity activity = open();
        activity.binding.commentsButton.performClick();
        CommentDialog.post(ShadowDialog.getLatestDialog(), "The lantern glow");
    }

    @Test
    public void j112SignedOutCommentsSnackbarOpensLogin() throws Exception {
        AnimeDetailsActivity activity = open();
        activity.binding.commentsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewById(R.id.tv_undo).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
