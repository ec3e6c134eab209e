package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.login.LoginActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;
import java.util.function.Supplier;

import managers.AuthManager;

/** What the details screens' button tests share: a signed-out start and the steps of each button. */
abstract class DetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Before
    public void setUp() throws Exception {
        TestBackend.signedOut();
    }

    /** Opens screen from the first card of the home's row rowId and waits until the text loaded shows something. */
    static <A extends Activity> A open(int rowId, Class<A> screen, Function<A, TextView> loaded) throws InterruptedException {
        A activity = FromHome.open(rowId, screen);
        TestBackend.await(() -> loaded.apply(activity).getText().length() > 0);
        return activity;
    }

    /** Signs in as the seed viewer and picks the account's first profile, as the login and profile screens leave it. */
    static void signIn() {
        new AuthManager(RuntimeEnvironment.getApplication()).saveProfile(
                TestBackend.signIn("viewer@example.org", "viewer-pass").getUser().blockingFirst().getProfiles().get(0));
    }

    static void awaitToast(String text) throws InterruptedException {
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks button and returns the dialog it opens. */
    static Dialog dialogOf(View button) {
        button.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Review button: scores 8 on each of the seekbars, sends, and the dialog closes on the answer. */
    static void review(Activity activity, View button, int... seekbars) throws InterruptedException {
        Dialog dialog = dialogOf(button);
        for (int seekbar : seekbars) {
            ((BubbleSeekBar) dialog.findViewById(seekbar)).setProgress(8);
        }
        dialog.findViewById(R.id.view_report).performClick();

        awaitToast(activity.getString(R.string.rating_sent));
        assertFalse(dialog.isShowing());
    }

    /** Report button: sends text, and the dialog (returned) closes on the answer. */
    static Dialog report(Activity activity, View button, String text) throws InterruptedException {
        Dialog dialog = dialogOf(button);
        ((EditText) dialog.findViewById(R.id.et_post)).setText(text);
        dialog.findViewById(R.id.view_report).performClick();

        awaitToast(activity.getString(R.string.report_sent));
        assertFalse(dialog.isShowing());
        return dialog;
    }

    /**
     * Comments button with one comment of the user's listed: the comment that comment() fetches is
     * deleted through the first row's menu; returns the dialog's count, which must go to 0 next.
     */
    static TextView deleteOnlyComment(View commentsButton, Supplier<Object> comment) throws InterruptedException {
        Dialog dialog = dialogOf(commentsButton);
        TextView total = dialog.findViewById(R.id.comment_total);
        TestBackend.await(() -> total.getText().toString().startsWith("1 "));
        CommentDialog.deleteFirst(dialog, comment.get());
        return total;
    }

    /** Signed out, the comments button shows a snackbar whose action opens the login screen. */
    static void commentsOpenLogin(Activity activity, View commentsButton) {
        commentsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewById(R.id.tv_undo).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
