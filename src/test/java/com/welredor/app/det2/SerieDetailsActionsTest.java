package com.welredor.app.det2;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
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

/** The series screen's buttons: review (J54), comments (J55), deleting one's comment (J56), report (J57), signed-out login snackbar (J112). */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActionsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Before
    public void setUp() throws Exception {
        TestBackend.signedOut();
    }

    private static SerieDetailsActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"101\",\"name\":\"Tidewater\",\"title\":\"Tidewater\",\"type\":\"serie\"}", MediaItem3.class));
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.textSeasons.getText().length() > 0);
        return activity;
    }

    @Test
    public void j54ReviewSendsTheScoreAndCloses() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        SerieDetailsActivity activity = open();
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
        SerieDetailsActivity activity = open();
        activity.binding.commentsButton.performClick();
        CommentDialog.post(ShadowDialog.getLatestDialog(), "The ferry scenes!");
    }

    @Test
    public void j56OwnCommentIsDeletedAndTheListReloads() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        ApiClient.create(RuntimeEnvironment.getApplication()).apiService.addSeriesComment("Slow start", "101").blockingFirst();
        SerieDetailsActivity activity = open();
        activity.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        TestBackend.await(() -> total.getText().toString().startsWith("1 "));
        CommentDialog.deleteFirst(dialog, ApiClient.create(activity).apiService.getSeriesDetailComments(101, "app").blockingFirst().getComments().get(0));

        TestBackend.await(() -> total.getText().toString().startsWith("0 "));
    }

    @Test
    public void j57ReportIsSentAndCloses() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        SerieDetailsActivity activity = open();
        activity.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Season 2 missing");
        dialog.findViewById(R.id.view_report).performClick();

        String sent = activity.getString(R.string.report_sent);
        TestBackend.await(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j112SignedOutCommentsSnackbarOpensLogin() throws Exception {
        SerieDetailsActivity activity = open();
        activity.binding.commentsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewById(R.id.tv_undo).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
