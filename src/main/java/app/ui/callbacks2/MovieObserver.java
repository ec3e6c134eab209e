/*
 * Consumes one movie result from a reactive stream and decides how its playback starts. onNext
 * first rejects a movie with no videos. It then plays at once, shows a full-screen web-view ad
 * dialog with a countdown timer, hands off to openMovie with the "movie" key, or shows a
 * premium-required dialog. The choice depends on premium, the p_2.c(authManager) result and two ad
 * settings. onError shows the stream error dialog, and onComplete and onSubscribe do nothing.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.support.v4.media.a_2;
import android.view.WindowManager;

import androidx.fragment.app.p_2;

import com.welredor.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import observers.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import downloads.DownloadItem;
import dialogs.DialogUtils;
import queueutil.QueueMath;
import media.MediaItem3;

public final class MovieObserver implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener parent;
    /**
     * Set to the same listener as parent; the shown methods read only parent.
     */
    public final DetailFragment.DetailSourceListener sourceListener;

    public MovieObserver(DetailFragment.DetailSourceListener detailSourceListener) {
        this.parent = detailSourceListener;
        this.sourceListener = detailSourceListener;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        DialogUtils.showStreamError(this.parent.fragment.context);
    }

    @Override
    public final void onNext(Object object) {
        MediaItem3 movie = (MediaItem3) object;
        List<DownloadItem> videos = movie.getVideos();
        DetailFragment.DetailSourceListener detailSourceListener = this.parent;
        // A null or empty video list stops here with the stream error dialog, before any ad or
        // premium check.
        if (videos == null || movie.getVideos().isEmpty()) {
            DialogUtils.showStreamError(detailSourceListener.fragment.context);
            return;
        }
        // When p_2.c(authManager) is 1, a movie with premium 0 or 1 plays at once. Other premium
        // values go to the ad checks below.
        if (movie.getPremium() == 1 && p_2.c(detailSourceListener.fragment.authManager) == 1) {
            detailSourceListener.fragment.adsProvider.dismiss();
            detailSourceListener.play(movie);
        } else if (movie.getPremium() == 0 && p_2.c(detailSourceListener.fragment.authManager) == 1) {
            detailSourceListener.fragment.adsProvider.dismiss();
            detailSourceListener.play(movie);
        } else {
            // webViewAds equal to 1 wins over the adsEnabled and premium checks that follow, so
            // any movie reaching this branch gets the ad dialog.
            int webViewAds = detailSourceListener.fragment.configProvider.getSettings().getWebViewAdsEnabled();
            DetailFragment detailFragment = detailSourceListener.fragment;
            if (webViewAds == 1) {
                Dialog dialog = new Dialog(detailFragment.context);
                WindowManager.LayoutParams layoutParams = a_2.g(0, a_2.f(dialog, 1, R.layout.episode_webview, false));
                QueueMath.copyWindowAttributes(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
                // anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // The timer is kept on the fragment and gets this observer, the dialog and the
                // movie; it starts before the dialog is shown.
                detailFragment.countdownTimer = new AdCountdownTimer(this, dialog, movie).start();
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (detailFragment.configProvider.getSettings().getAdsEnabled() == 1 && movie.getPremium() != 1 && p_2.c(detailFragment.authManager) == 0) {
                // Ads enabled, a non-premium movie and p_2.c(authManager) equal to 0 open the movie
                // with the "movie" key.
                DetailFragment.DetailSourceListener.openMovie(movie, detailSourceListener, "movie");
            } else if (detailFragment.configProvider.getSettings().getAdsEnabled() == 0 && movie.getPremium() == 0) {
                // With ads disabled, a premium 0 movie plays whatever p_2.c(authManager) returns.
                detailSourceListener.play(movie);
            } else if (p_2.c(detailFragment.authManager) == 1 && movie.getPremium() == 0) {
                detailSourceListener.play(movie);
            } else {
                // Everything else ends here, for example a premium 1 movie with ads enabled and
                // p_2.c(authManager) not 1.
                DialogUtils.showPremiumRequired(detailFragment.context);
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
