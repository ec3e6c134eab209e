package ad;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;
import utils.AppConfig;

/**
 * The 10-second web ad shown before a movie download (one tick a second): the first tick loads
 * the ad page into the dialog; at the end the dialog closes and the download starts.
 */
public final class StreamDownloadTask extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem3 movie;
    private boolean pageLoaded;

    public StreamDownloadTask(MovieDetailsActivity activity, Dialog dialog, MediaItem3 movie) {
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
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
        String url = activity.configProvider.getSettings().getAdWebviewUrl();
        webView.loadUrl(url == null || url.isEmpty() ? AppConfig.BASE_URL + "webview" : url);
        pageLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.downloadTask = null;
        activity.startDownload(movie);
    }
}
