package com.welredor.app.downloads;

import static com.welredor.app.TestBackend.seedSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The movie details screen's download button (LiveDataDispatcher kind 7 binds
 * DispatchClickListener kind 8) runs the download checks and queues the movie's first download link
 * (its first stream in stream mode 1); a series' or anime's queues its first episode's server.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsDownloadTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    /** Opens the seed movie from the home and taps its download button (also used by downloads4). */
    public static MovieDetailsActivity openAndTapDownload() throws InterruptedException {
        return tapDownload("The Quiet Harbour");
    }

    private static MovieDetailsActivity tapDownload(String title) throws InterruptedException {
        MovieDetailsActivity activity = TestBackend.movieFromHome(title);
        activity.binding.buttonDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DownloadManager.Request queued(Context context) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        return manager.getRequestCount() == 0 ? null : manager.getRequest(manager.getRequestCount() - 1);
    }

    private static String shownMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void seedSettingsQueueTheMoviesFirstDownloadLink() throws Exception {
        // The seed's stream mode 0 downloads the title's download links ("downloads").
        seedSettings("{}");
        MovieDetailsActivity activity = openAndTapDownload();

        DownloadManager.Request request = queued(activity);
        assertEquals("https://videos.example.org/movies/1-720.mp4", shadowOf(request).getUri().toString());
    }

    /** A series or anime has no link of its own: its download queues its first episode's first server. */
    @Test
    public void seriesAndAnimeQueueTheirFirstEpisodesServer() throws Exception {
        seedSettings("{}");
        SerieDetailsActivity serie = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        serie.binding.downloadButton.performClick();
        assertEquals("https://videos.example.org/series/101/1x1.mp4", shadowOf(queued(serie)).getUri().toString());

        AnimeDetailsActivity anime = TestBackend.animeFromHome();
        anime.binding.downloadButton.performClick();
        assertEquals("https://videos.example.org/animes/201/1x1.mp4", shadowOf(queued(anime)).getUri().toString());
    }

    @Test
    public void downloadPopupOffersOptionsAndInAppDownloads() throws Exception {
        // With the download popup on, the link row (ClickHandler kind 9) opens
        // dialog_download_options; "withApp" (AdsDialogClickListener kind 3) downloads in the app.
        seedSettings("{\"download_popup\":1}");
        MovieDetailsActivity activity = openAndTapDownload();
        android.app.Dialog options = ShadowDialog.getLatestDialog();
        assertNull(queued(activity));

        options.findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://videos.example.org/movies/1-720.mp4", shadowOf(queued(activity)).getUri().toString());
        assertFalse(options.isShowing());
    }

    @Test
    public void downloadsDisabledShowsTheMessage() throws Exception {
        seedSettings("{\"download_enabled\":0,\"stream_mode\":1,\"payment_mode\":\"Free\"}");
        MovieDetailsActivity activity = openAndTapDownload();

        assertEquals(activity.getString(R.string.download_disabled), shownMessage());
        assertNull(queued(activity));
    }

    @Test
    public void noDownloadLinksShowsNoStreamMessage() throws Exception {
        // Stream mode 0 checks the download links, which Orbit Line has none of.
        seedSettings("{}");
        MovieDetailsActivity activity = tapDownload("Orbit Line");

        assertEquals(activity.getString(R.string.about_no_stream_download), shownMessage());
        assertNull(queued(activity));
    }

    @Test
    public void premiumOnlyAsksAFreeUserToSubscribe() throws Exception {
        seedSettings("{\"download_enabled\":1,\"stream_mode\":1,\"payment_mode\":\"PremuimOnly\"}");
        MovieDetailsActivity activity = openAndTapDownload();

        assertEquals("This title is for premium members. Subscribe to watch it.", shownMessage());
        assertNull(queued(activity));
    }

    /** With ads unlocking downloads, "watch ads" plays the rewarded ad, and the movie is queued only after it. */
    @Test
    public void withAdsUnlockTheMovieIsQueuedAfterTheRewardedAd() throws Exception {
        seedSettings("{\"stream_mode\":1,\"payment_mode\":\"WithAdsUnlock\",\"default_network_ads\":\"UnityAds\",\"unity_interstitial_id\":\"rewardedVideo\"}");
        MovieDetailsActivity activity = openAndTapDownload();
        UnityAds.failNextLoad(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(queued(activity));

        activity.binding.buttonDownload.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        TestBackend.await(() -> queued(activity) != null);
        assertEquals("https://videos.example.org/movies/1-720.mp4", shadowOf(queued(activity)).getUri().toString());
    }

    @Test
    public void unknownPaymentModeDoesNothing() throws Exception {
        seedSettings("{\"download_enabled\":1,\"stream_mode\":1,\"payment_mode\":\"Other\"}");
        MovieDetailsActivity activity = openAndTapDownload();

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(queued(activity));
    }
}
