package com.welredor.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.dialog.CommentsFragment;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The outlined statics of android.support.v4.media.a_2/d_2 as the app's listeners call them: the
 * home sheet's window setup (a_2.f/g), its close button and show (d_2.k), and the main-thread Rx
 * wrapper (d_2.i). The sheet opened from home (its latest episodes) closes with its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class OutlinedHelpersTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void homeSheetWindowIsSetUpAndClosesWithItsButton() {
        CommentsFragment home = TestBackend.home("{}");

        home.binding.episodesHeader.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(home.getString(R.string.latest_episodes), ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        // a_2.f: no title and the genre-list content; not cancelable, so Back leaves it open.
        assertTrue(sheet.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(sheet.findViewById(R.id.rv_movies_genres) != null);
        sheet.onBackPressed();
        assertTrue(sheet.isShowing());
        // a_2.g gives the parameters that d_2.k applies after show().
        WindowManager.LayoutParams attributes = sheet.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, attributes.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, attributes.width);

        sheet.findViewById(R.id.bt_close).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void rxResultsArriveOnTheMainThread() throws Exception {
        AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        android.support.v4.media.d_2.i(Single.just(7).subscribeOn(Schedulers.io())).subscribe(value -> deliveredOn.set(Thread.currentThread()));
        Thread.sleep(200);
        assertNull(deliveredOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn.get());
    }
}
