/*
 * Runs a ten-second countdown that ticks each second while a dialog shows a web view. On a tick
 * where the shared webViewLoaded flag is clear, it enables JavaScript and loads either the
 * configured web-view URL or the base URL's webview path, then sets the flag. When the countdown
 * ends, it dismisses the dialog, starts playback through playAfterCountdown, and resets both the
 * flag and the stored timer.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;

import media.MediaItem3;
import utils.AppConfig;

public final class WebViewCountdownTimer extends CountDownTimer {
    public final DetailsObserver owner;
    public final Dialog dialog;
    public final MediaItem3 movie;

    public WebViewCountdownTimer(DetailsObserver owner, Dialog dialog, MediaItem3 movie) {
        // 10000 ms in total with a 1000 ms interval gives roughly ten ticks.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The flag makes the page load once per countdown even though onTick fires every second;
        // onFinish clears it so the next countdown loads again.
        if (!owner.holder.outer.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // For example, a null or empty configured URL loads AppConfig.baseUrl followed by
            // "webview".
            if (owner.holder.outer.settingsManager.getSettings().getWebviewUrl() == null || owner.holder.outer.settingsManager.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            } else {
                webView.loadUrl(owner.holder.outer.settingsManager.getSettings().getWebviewUrl());
            }
            owner.holder.outer.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.holder.playAfterCountdown(movie);
        owner.holder.outer.webViewLoaded = false;
        // The null check covers a countdown whose timer was never stored, and clearing the field
        // leaves no stale timer for the next run.
        if (owner.holder.outer.countDownTimer != null) {
            owner.holder.outer.countDownTimer.cancel();
            owner.holder.outer.countDownTimer = null;
        }
    }
}
