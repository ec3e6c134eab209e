package ad;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;

import settings.SettingsManager;
import utils.AppConfig;

/**
 * The 10-second web ad shown before a title plays or downloads (one tick a second): the first tick
 * loads the ad page into the dialog; at the end the dialog closes and done() goes on.
 */
public abstract class WebAdCountDown extends CountDownTimer {
    public final Dialog dialog;
    private final SettingsManager settings;
    private boolean pageLoaded;

    protected WebAdCountDown(Dialog dialog, SettingsManager settings) {
        super(10000, 1000);
        this.dialog = dialog;
        this.settings = settings;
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
        String url = settings.getSettings().getAdWebviewUrl();
        webView.loadUrl(url == null || url.isEmpty() ? AppConfig.BASE_URL + "webview" : url);
        pageLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        done();
    }

    /** What the ad stood before: the download or the playback. */
    protected abstract void done();
}
