package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the movie details screen opened from the home: the banner of the network in the settings
 * shows in the banner container; with no ad network the container stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsBannerTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    @Test
    public void admobBannerShowsOnceLoaded() throws Exception {
        TestBackend.seedSettings("{\"default_network_ads\":\"Admob\",\"admob_banner_id\":\"banner\"}");
        MovieDetailsActivity movie = TestBackend.movieFromHome("The Quiet Harbour");
        TestBackend.await(() -> movie.binding.bannerContainer.getVisibility() == View.VISIBLE);
        assertTrue(movie.binding.bannerContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void noAdNetworkLeavesTheContainerHidden() throws Exception {
        TestBackend.seedSettings("{}");
        MovieDetailsActivity movie = TestBackend.movieFromHome("The Quiet Harbour");
        assertEquals(0, movie.binding.bannerContainer.getChildCount());
        assertEquals(View.GONE, movie.binding.bannerContainer.getVisibility());
    }
}
