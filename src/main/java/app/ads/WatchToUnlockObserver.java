/*
 * When a media item arrives from a reactive stream, decides whether to play it at once, show a
 * watch-to-unlock dialog, or show an unavailable or error dialog. The choice depends on the
 * episodes of the first season, the item's premium flag, the watch-to-unlock mode from settings,
 * and p_2.c on the launcher's activity. Only onNext does any work.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import app.callbacks2.MultiClickListener;
import app.ui.listeners.DialogCloseClickListener;
import episodes.Season;
import reactive.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import com.welredor.app.R;
import servers.ServerGroup;
import dialogs.DialogUtils;
import listeners.ActionClickListener;
import org.jetbrains.annotations.NotNull;
import media.MediaItem3;
import dialogs.DialogUtils;

public final class WatchToUnlockObserver implements CallbackWrapper {
    public final PlaybackLauncher.RewardEarnedListener owner;

    public WatchToUnlockObserver(PlaybackLauncher.RewardEarnedListener rewardEarnedListener) {
        owner = rewardEarnedListener;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        MediaItem3 mediaItem3 = (MediaItem3) value;
        // Only the first season of the first server group is checked; an item with no server
        // groups or seasons throws IndexOutOfBoundsException here.
        boolean isEmpty = ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().isEmpty();
        PlaybackLauncher.RewardEarnedListener rewardEarnedListener = owner;
        if (isEmpty) {
            DialogUtils.showUnavailable(rewardEarnedListener.launcher.context);
        } else if (mediaItem3.getPremium() == 1 && androidx.fragment.app.p_2.c(rewardEarnedListener.launcher.activity) == 1) {
            PlaybackLauncher playbackLauncher2 = rewardEarnedListener.launcher;
            playbackLauncher2.adsLoader.loadAd();
            playbackLauncher2.startPlayback(mediaItem3);
        } else {
            int watchToUnlockMode = rewardEarnedListener.launcher.settings.getPreferences().getWatchToUnlockMode();
            PlaybackLauncher playbackLauncher = rewardEarnedListener.launcher;
            // The dialog needs mode 1, premium other than 1, and p_2.c returning 0. For example,
            // premium 0, mode 1 and result 0 show it.
            if (watchToUnlockMode == 1 && mediaItem3.getPremium() != 1 && androidx.fragment.app.p_2.c(playbackLauncher.activity) == 0) {
                // Ask the user to watch an ad or go pro before playing
                Dialog dialog = new Dialog(playbackLauncher.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(dialog, 1, R.layout.watch_to_unlock, false));
                DialogUtils.applyLayoutParams(dialog, layoutParams);
                // -2 is WRAP_CONTENT. These sizes reach the window only through setAttributes
                // after show.
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiClickListener(3, rewardEarnedListener, mediaItem3, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(8, rewardEarnedListener, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (playbackLauncher.settings.getPreferences().getWatchToUnlockMode() == 0 && mediaItem3.getPremium() == 0) {
                playbackLauncher.startPlayback(mediaItem3);
            } else if (androidx.fragment.app.p_2.c(playbackLauncher.activity) == 1 && mediaItem3.getPremium() == 0) {
                playbackLauncher.startPlayback(mediaItem3);
            } else {
                // Any remaining case ends here. For example, premium 1 with p_2.c returning 0
                // reaches the error dialog in either mode.
                DialogUtils.showError(playbackLauncher.context);
            }
        }
    }
}
