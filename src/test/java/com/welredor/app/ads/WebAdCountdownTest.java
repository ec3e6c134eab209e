/*
 * Checks the web-view ad shown before movie playback. tapPlay seeds the webview settings, opens
 * the movie, taps play and advances the main looper one second so the ad dialog is up. The main
 * test then advances ten more seconds of fake time and expects the dialog closed, the screen's
 * streamTimer cleared and the server list offered. The other test passes a null ad URL and expects
 * the page to fall back to the backend's webview path.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import utils.AppConfig;
import utils.ViewUtils;

/**
 * On the movie details screen: with web-view ads on, play shows the ad page for ten seconds,
 * then the movie plays.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAdCountdownTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    private static MovieDetailsActivity tapPlay(String adUrl) throws Exception {
        // A null adUrl is written as JSON null rather than the string "null", so the app sees no
        // ad URL at all.
        TestBackend.seedSettings("{\"webview_enabled\":1,\"web_view_ad_url\":" + (adUrl == null ? "null" : "\"" + adUrl + "\"") + "}");
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        activity.binding.buttonPlay.performClick();
        // idleFor moves Robolectric's fake clock, so the countdown runs without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static String loadedUrl() {
        // Reads the URL from the latest dialog's WebView, so the ad dialog must still be the
        // latest dialog when this is called.
        WebView webView = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void adPageForTenSecondsThenTheMoviePlays() throws Exception {
        MovieDetailsActivity activity = tapPlay("https://ads.example.org/before-play");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("https://ads.example.org/before-play", loadedUrl());
        assertTrue(((WebView) dialog.findViewById(R.id.webViewVideoBeforeAds)).getSettings().getJavaScriptEnabled());
        // Nothing starts while the countdown is still running.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Together with the second from tapPlay this passes eleven seconds, beyond the ten-second
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertFalse(dialog.isShowing());
        // A null streamTimer shows the timer was released once it fired.
        assertNull(activity.streamTimer);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
    }

    @Test
    public void noAdUrlLoadsTheBackendsWebviewPage() throws Exception {
        tapPlay(null);
        assertEquals(AppConfig.BASE_URL + "webview", loadedUrl());
    }
}
