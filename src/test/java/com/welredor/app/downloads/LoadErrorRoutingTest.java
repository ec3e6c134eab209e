package com.welredor.app.downloads;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem3;
import retrofit2.HttpException;

/** J37: a failed details request reaches the view model's error (CallbackHandler kind 13 -> handleError). */
@RunWith(RobolectricTestRunner.class)
public class LoadErrorRoutingTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void unknownMovieLoadErrorReachesTheViewModel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"999\",\"title\":\"Nowhere\",\"type\":\"movie\"}", MediaItem3.class));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.viewModel.errorLiveData.getValue() != null);

        assertTrue(activity.viewModel.errorLiveData.getValue() instanceof HttpException);
    }
}
