package com.welredor.app.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommentsFragment;

/** J93: the home fragment fills its rows from the backend's home answer. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void homeShowsTheLiveChannelsRow() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommentsFragment home = (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());

        TestBackend.await(() -> home.streamingAdapter.getItemCount() > 0);

        assertEquals(2, home.streamingAdapter.getItemCount());
        assertEquals("Harbour News 24", home.streamingAdapter.items.get(0).getName());
        assertEquals(View.VISIBLE, home.binding.streamingLayout.getVisibility());
        assertEquals(View.VISIBLE, home.binding.streamingHeader.getVisibility());
    }
}
