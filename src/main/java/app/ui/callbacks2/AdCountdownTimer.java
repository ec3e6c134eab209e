/*
 * Shows an ad page in a WebView inside a dialog while a ten-second countdown runs, then starts
 * playback of the held item. The fragment's adWebViewLoaded flag is shared state: the first tick
 * that finds it false loads the page and sets it, and onFinish clears it for the next countdown.
 * onFinish also dismisses the dialog, cancels the timer stored on the fragment and sets that field
 * to null.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;

import media.MediaItem3;
import utils.AppConfig;

public final class AdCountdownTimer extends CountDownTimer {
    public final MovieObserver host;
    public final Dialog dialog;
    public final MediaItem3 item;

    public AdCountdownTimer(MovieObserver source, Dialog dialog, MediaItem3 mediaItem) {
        // Ten seconds in total with a tick about every second.
        super(10000L, 1000L);
        this.host = source;
        this.dialog = dialog;
        this.item = mediaItem;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        MovieObserver source = this.host;
        DetailFragment.DetailSourceListener listener = source.sourceListener;
        // The dialog is dismissed before playback of this item starts.
        listener.startPlayback(item);
        DetailFragment obj2 = source.sourceListener.outer;
        // Clearing the flag lets the next ad countdown load its page again.
        obj2.adWebViewLoaded = false;
        CountDownTimer timer = obj2.countdownTimer;
        // The fragment's stored timer is cancelled and its reference cleared, so a finished
        // countdown is not kept.
        if (timer != null) {
            timer.cancel();
            source.sourceListener.outer.countdownTimer = null;
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        MovieObserver source = this.host;
        DetailFragment fragment = source.sourceListener.outer;
        // The flag limits the page load to one per countdown, even though onTick runs about every
        // second.
        if (!fragment.adWebViewLoaded) {

            View webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebView localWebView = (WebView) webView;
            // A default WebViewClient keeps navigation inside this view, and the two settings stop
            // the page from opening new windows.
            localWebView.setWebViewClient(new WebViewClient());
            WebSettings settings = localWebView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A non-empty configured ad URL is used first. When it is null or empty, the page
            // comes from the app's base URL with the literal suffix "webview" appended.
            if (this.host.sourceListener.outer.settingsManager.getSettings().getAdWebViewUrl() != null
                    && !this.host.sourceListener.outer.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                localWebView.loadUrl(this.host.sourceListener.outer.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                StringBuilder uriBuilder = new StringBuilder();
                String urlBuilder = AppConfig.baseUrl;
                uriBuilder.append(urlBuilder);
                uriBuilder.append("webview");
                localWebView.loadUrl(uriBuilder.toString());
            }
            this.host.sourceListener.outer.adWebViewLoaded = true;
        }

    }
}
