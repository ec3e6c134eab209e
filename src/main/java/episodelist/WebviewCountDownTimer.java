package episodelist;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;

import downloads.DownloadAdapter;
import models.MediaItem2;
import utils.AppConfig;

/**
 * The 10-second web ad shown before an episode of a download row plays (one tick a second): the
 * first tick loads the ad page into the dialog; at the end the dialog closes and the episode plays.
 */
public final class WebviewCountDownTimer extends CountDownTimer {
    public final DownloadAdapter.DownloadAdapterHolder holder;
    public final Dialog dialog;
    public final MediaItem2 item;
    private boolean pageLoaded;

    public WebviewCountDownTimer(DownloadAdapter.DownloadAdapterHolder holder, Dialog dialog, MediaItem2 item) {
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        if (pageLoaded) {
            return;
        }
        WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webView.setWebViewClient(new WebViewClient());
        // A null or empty ad URL falls back to BASE_URL plus "webview".
        String url = holder.outer.settingsManager.getSettings().getAdWebviewUrl();
        webView.loadUrl(url == null || url.isEmpty() ? AppConfig.BASE_URL + "webview" : url);
        pageLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.outer.countDownTimer = null;
        holder.playEpisode(item);
    }
}
