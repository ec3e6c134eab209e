/*
 * Runs the same ten-second pre-play page as the episode variant, but for a MediaItem2 played
 * through the player-fragment callback, with its flag and timer kept on that callback's presenter.
 * The first tick that finds webViewLoaded false sets up and loads the page. onFinish dismisses the
 * dialog, starts the stream through loadStream and clears the presenter's flag and timer.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;

import utils.AppConfig;

public final class DialogWebViewTimer extends CountDownTimer {
    public final Dialog dialog;
    public final MediaItem2 item;
    public final CommentsFragment.PlayerFragmentCallback holder;

    public DialogWebViewTimer(CommentsFragment.PlayerFragmentCallback holder, Dialog dialog, MediaItem2 item) {
        // 10 000 ms in total, with a tick every 1 000 ms.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.item = item;
    }

    public final void onFinish() {
        this.dialog.dismiss();
        this.holder.loadStream(this.item);
        // Cleared after loadStream so that a later dialog loads the page again.
        this.holder.presenter.webViewLoaded = false;
        if (this.holder.presenter.countDownTimer != null) {
            this.holder.presenter.countDownTimer.cancel();
            this.holder.presenter.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        if (!this.holder.presenter.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // Unlike the episode variant, this one turns JavaScript on before the page loads.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            android.webkit.WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            // Requests from the page to open extra windows are not given new windows.
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            if (this.holder.presenter.settingsManager.getSettings().getWebViewAdUrl() != null && !this.holder.presenter.settingsManager.getSettings().getWebViewAdUrl().isEmpty()) {
                webView.loadUrl(this.holder.presenter.settingsManager.getSettings().getWebViewAdUrl());
            } else {
                webView.loadUrl(AppConfig.BASE_URL + "webview");
            }

            this.holder.presenter.webViewLoaded = true;
        }

    }
}
