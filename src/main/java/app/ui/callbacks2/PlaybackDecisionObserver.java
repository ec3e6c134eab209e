/*
 * Decides how to play a MediaItem3 once its details arrive. The streaming source mode setting
 * picks which list must be non-empty: streams for mode 1, videos for any other mode. When that
 * list has entries, the same chain runs on the vip flag, the watch-ads setting and p_2.c applied
 * to the auth manager. That chain leads to playback, a watch-ads dialog or the premium dialog.
 * Errors show a short toast.
 */
package app.ui.callbacks2;

import media.MediaItem3;
import reactive.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import dialogs.DialogUtils;
import android.widget.Toast;

public final class PlaybackDecisionObserver implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener handler;

    public PlaybackDecisionObserver(DetailFragment.DetailSourceListener handler) {
        this.handler = handler;
    }

    @Override
    public void onNext(Object anObject) {
        MediaItem3 media = (MediaItem3) anObject;
        int strategy = handler.outer.settingsManager.getSettings().getStreamingSourceMode();
        // For example, mode 1 with a null streams list shows the no-streams dialog even when
        // videos has entries.
        if (strategy == 1) {
            if (media.getStreams() == null || media.getStreams().isEmpty()) {
                DialogUtils.showNoStreamsDialog(handler.outer.context);
            } else {
                // Only the vip branches call prepare on the player helper before
                // startStreamPlayback.
                if (media.getVip() == 1 && androidx.fragment.app.p_2.c(handler.outer.authManager) == 1) {
                    handler.outer.playerHelper.prepare();
                    handler.startStreamPlayback(media);
                } else if (handler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getVip() != 1 && androidx.fragment.app.p_2.c(handler.outer.authManager) == 0) {
                    DetailFragment.DetailSourceListener.showWatchAdsDialog(media, handler, "streaming");
                } else if (handler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getVip() == 0) {
                    handler.startStreamPlayback(media);
                } else if (androidx.fragment.app.p_2.c(handler.outer.authManager) == 1 && media.getVip() == 0) {
                    handler.startStreamPlayback(media);
                } else {
                    DialogUtils.showPremiumDialog(handler.outer.context);
                }
            }
        } else if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamsDialog(handler.outer.context);
        } else {
            if (media.getVip() == 1 && androidx.fragment.app.p_2.c(handler.outer.authManager) == 1) {
                handler.outer.playerHelper.prepare();
                handler.startStreamPlayback(media);
            } else if (handler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getVip() != 1 && androidx.fragment.app.p_2.c(handler.outer.authManager) == 0) {
                DetailFragment.DetailSourceListener.showWatchAdsDialog(media, handler, "streaming");
            } else if (handler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getVip() == 0) {
                handler.startStreamPlayback(media);
            } else if (androidx.fragment.app.p_2.c(handler.outer.authManager) == 1 && media.getVip() == 0) {
                handler.startStreamPlayback(media);
            } else {
                // For example, vip 1 with p_2.c giving 0 fails every earlier test and ends here.
                DialogUtils.showPremiumDialog(handler.outer.context);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any failure is reported only by this toast; no dialog is shown.
        Toast.makeText(handler.outer.context, "Could not load media details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {

    }
}
