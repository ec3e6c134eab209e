/*
 * Responds to an episode click by fetching the item's media details on the computation scheduler
 * and handling the result on the main thread. The result is first checked for episodes in server
 * group 0, season 0. It is then routed by its premium flag, by p_2.c applied to the auth manager,
 * and by the web-view and watch-ads settings. The outcome is direct playback, a countdown web-view
 * dialog, a watch-ads dialog or a premium prompt. A failed request shows a stream error dialog
 * instead.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welredor.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import mainthread.MainThreadScheduler;
import episodes.Episode;
import items.ItemModel;
import reactive.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import dialogs.DialogUtils;
import schedulers.ComputationScheduler;
import media.MediaItem3;
import dialogs.DialogUtils;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener playbackHandler;
    public final ItemModel item;

    public EpisodeSelectClickListener(DetailFragment.DetailSourceListener playbackHandler, ItemModel item) {
        this.playbackHandler = playbackHandler;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The media id is turned into a string for the repository call, and results come back on
        // the main thread so that dialogs can be shown from onNext.
        playbackHandler.outer.repository.getMediaDetails(String.valueOf(item.getMediaId())).subscribeOn(ComputationScheduler.scheduler).observeOn(MainThreadScheduler.get()).subscribe(new CallbackWrapper() {
            @Override
            public void onNext(@NotNull Object o) {
                MediaItem3 mediaItem = (MediaItem3) o;
                // Only the episode list of season 0 in server group 0 is inspected; an empty
                // server group or season list shows the no-streams dialog.
                if (mediaItem.getServerGroups().isEmpty() || mediaItem.getServerGroups().get(0).getSeasons().isEmpty()) {
                    DialogUtils.showNoStreamsDialog(playbackHandler.outer.context);
                    return;
                }
                final List<Episode> seasonsN = mediaItem.getServerGroups().get(0).getSeasons().get(0).getEpisodes();
                // A null episode list skips this empty check, leaving the premium and settings
                // checks below to decide.
                if (seasonsN != null && mediaItem.getServerGroups().get(0).getSeasons().get(0).getEpisodes().isEmpty()) {
                    DialogUtils.showNoStreamsDialog(playbackHandler.outer.context);
                } else if (mediaItem.getPremium() == 1 && androidx.fragment.app.p_2.c(playbackHandler.outer.authManager) == 1) {
                    playbackHandler.outer.playerHelper.prepare();
                    playbackHandler.startEpisodePlayback(mediaItem);

                } else if (playbackHandler.outer.settingsManager.getSettings().getWebviewEnabled() == 1) {

                    // Shows the web view dialog and plays the episode when the countdown ends
                    Dialog myDialog = new Dialog(playbackHandler.outer.context);
                    WindowManager.LayoutParams wlp = android.support.v4.media.a_2.g(0,
                            android.support.v4.media.a_2.f(myDialog, 1, R.layout.episode_webview, false));
                    DialogUtils.copyWindowAttributes(myDialog, wlp);

                    // These values are set on the copied attributes and applied after show, so the
                    // dialog fills the screen and is anchored at the bottom.
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // start returns the same timer, which is stored on the outer fragment so that
                    // other code can reach and cancel it.
                    CountDownTimer timer = new ContentWebViewTimer(new AnimeAdListener.Callback(playbackHandler), myDialog, mediaItem).start();
                    playbackHandler.outer.countDownTimer = timer;
                    myDialog.show();
                    myDialog.getWindow().setAttributes(wlp);
                } else if (playbackHandler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && androidx.fragment.app.p_2.c(playbackHandler.outer.authManager) == 0) {
                    DetailFragment.DetailSourceListener.showWatchAdsDialog(mediaItem, playbackHandler, "anime");
                } else if (playbackHandler.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                    playbackHandler.startEpisodePlayback(mediaItem);
                } else if (androidx.fragment.app.p_2.c(playbackHandler.outer.authManager) == 1 && mediaItem.getPremium() == 0) {
                    playbackHandler.startEpisodePlayback(mediaItem);
                } else {
                    // Any remaining combination ends here, for example premium 1 with p_2.c not 1
                    // and the web view off.
                    DialogUtils.showPremiumDialog(playbackHandler.outer.context);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Any error from the details request shows the stream error dialog and plays
                // nothing.
                DialogUtils.showStreamError(playbackHandler.outer.context);
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
