/*
 * Runs a ten-second countdown with one-second ticks while an ad web page shows in a dialog, then
 * dismisses the dialog and hands the episode on. The fragment's webLoaded flag, reached through
 * the owning section, limits the page to one load per countdown. onFinish resets that flag and
 * clears the fragment's stored timer.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;

import episodes.Episode;
import utils.AppConfig;

public final class WebAdCountdownTimer extends CountDownTimer {
    public final EpisodeSelector.AnimeSection owner;
    public final Dialog dialog;
    public final int index;
    public final Episode movie;

    public WebAdCountdownTimer(EpisodeSelector.AnimeSection adLoaderCallbacks, Dialog dialog, Episode mediaItem, int index) {
        // 10000 ms in total with a tick every 1000 ms, so onTick runs roughly ten times.
        super(10000, 1000);
        this.owner = adLoaderCallbacks;
        this.dialog = dialog;
        this.movie = mediaItem;
        this.index = index;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        EpisodeSelector.AnimeSection adLoaderCallbacks = this.owner;
        // The dialog is dismissed before the stored episode and index are handed on. webLoaded is
        // then cleared so the next countdown loads the page again.
        adLoaderCallbacks.onCountdownFinished(this.movie, this.index);
        adLoaderCallbacks.fragment.webLoaded = false;
        // The fragment's countDownTimer is cancelled and set to null only when it is present,
        // which leaves the field empty for the next start.
        if (adLoaderCallbacks.fragment.countDownTimer != null) {
            adLoaderCallbacks.fragment.countDownTimer.cancel();
            adLoaderCallbacks.fragment.countDownTimer = null;
        }
    }

    // Loads the ad page into the dialog's web view only on the first tick.
    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        EpisodeSelector.AnimeSection adLoaderCallbacks = this.owner;
        if (!adLoaderCallbacks.fragment.webLoaded) {
            WebView webViewVideo = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is enabled for the page, while scripts are refused new windows, whether
            // requested directly or opened automatically.
            webViewVideo.getSettings().setJavaScriptEnabled(true);
            webViewVideo.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webViewVideo.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty ad URL in the settings falls back to AppConfig.BASE_URL followed by
            // "webview".
            if (adLoaderCallbacks.fragment.sessionStore.getSettings().getAdWebviewUrl() == null || adLoaderCallbacks.fragment.sessionStore.getSettings().getAdWebviewUrl().isEmpty()) {
                webViewVideo.loadUrl(AppConfig.BASE_URL + "webview");
            } else {
                webViewVideo.loadUrl(adLoaderCallbacks.fragment.sessionStore.getSettings().getAdWebviewUrl());
            }
            adLoaderCallbacks.fragment.webLoaded = true;
        }
    }
}
