/*
 * Waits until the home's top-ten list holds more than three items, so that a card at index 3
 * exists, and then stops the test server. It then opens the details screen of that card. Because
 * the server is gone, the details request fails, and the test waits for the view model's error
 * value to become an IOException.
 */
package com.welredor.app.downloads;

import static org.junit.Assert.assertTrue;

import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.dialog.CommentsFragment;

/** A failed details request reaches the view model's error (CallbackHandler kind 13 -> handleError). */
@RunWith(RobolectricTestRunner.class)
public class LoadErrorRoutingTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void unreachableBackendLoadErrorReachesTheViewModel() throws Exception {
        CommentsFragment home = TestBackend.home();
        TestBackend.await(() -> home.topTenAdapter.getItemCount() > 3);
        // The server is stopped only after the home has loaded; stopping it earlier would make the
        // home's own requests fail and leave no card to open.
        backend.server().stop();
        MovieDetailsActivity activity = PlayFromAppTest.details(home, MovieDetailsActivity.class, 3);
        TestBackend.await(() -> activity.viewModel.errorLiveData.getValue() != null);

        // instanceof is false for null, but the wait above has already ensured the value is set.
        assertTrue(activity.viewModel.errorLiveData.getValue() instanceof IOException);
    }
}
