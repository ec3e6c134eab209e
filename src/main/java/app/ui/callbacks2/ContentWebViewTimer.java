/*
 * Shows a web page in a pre-play dialog for ten seconds, then dismisses the dialog and starts the
 * item through the owning episode holder. The load-once flag and the running timer live on the
 * shared episode adapter, so onTick, onFinish and whatever starts this timer all read and clear
 * the same state.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;

import utils.AppConfig;
import media.MediaItem3;

public final class ContentWebViewTimer extends CountDownTimer {
    public final MediaItem3 item;
    public final Dialog dialog;
    public final AnimeAdListener.Callback holder;

    public ContentWebViewTimer(AnimeAdListener.Callback holder, Dialog dialog, MediaItem3 item) {
        // A ten-second run with one-second ticks, so onTick runs about ten times but the flag lets
        // it load the page only once.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.item = item;
    }

    public final void onFinish() {
        this.dialog.dismiss();
        this.holder.owner.episodeHolder.onLoadAnime(this.item);
        // Reset so that the next pre-play run loads the page again.
        this.holder.owner.episodeHolder.adapter.webViewLoaded = false;
        if (this.holder.owner.episodeHolder.adapter.countDownTimer != null) {
            this.holder.owner.episodeHolder.adapter.countDownTimer.cancel();
            this.holder.owner.episodeHolder.adapter.countDownTimer = null;
        }

    }

    @SuppressLint({"SetTextI18n"})
    public final void onTick(long millisUntilFinished) {
        if (!this.holder.owner.episodeHolder.adapter.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty ad URL from settings falls back to BASE_URL followed by "webview".
            if (this.holder.owner.episodeHolder.adapter.settingsManager.getSettings().getWebViewAdUrl() != null && !this.holder.owner.episodeHolder.adapter.settingsManager.getSettings().getWebViewAdUrl().isEmpty()) {
                webView.loadUrl(this.holder.owner.episodeHolder.adapter.settingsManager.getSettings().getWebViewAdUrl());
            } else {
                webView.loadUrl(AppConfig.BASE_URL + "webview");
            }

            // Set after loadUrl so that later ticks skip the setup and the reload.
            this.holder.owner.episodeHolder.adapter.webViewLoaded = true;
        }

    }
}
