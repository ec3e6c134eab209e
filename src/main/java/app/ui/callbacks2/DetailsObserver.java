/*
 * Turns one loaded MediaItem3 into direct playback, a seasons screen, a web view dialog or an
 * error dialog, using the DetailFragment reached through the listener's this$0. onNext first
 * checks that the first server group has a non-empty first season with episodes. It then tries
 * direct play, the web view mode, the episode mode and finally the unavailable dialog, and each
 * branch returns once taken.
 */
package app.ui.callbacks2;

import dialogs.DialogUtils;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import episodes.Episode;
import episodes.Season;
import bj.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import com.welredor.app.R;
import servers.ServerGroup;
import dialogs.DialogUtils;
import media.MediaItem3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for a loaded detail item that chooses how to present it. Subscription and completion
 * are ignored; a failed load shows the stream error dialog.
 */
public final class DetailsObserver implements CallbackWrapper {

    /**
     * Source listener whose enclosing DetailFragment (this$0) supplies the context, settings,
     * progress and screenConfig for every branch.
     */
    public final DetailFragment.DetailSourceListener holder;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object item) {
        // Any item that is not a MediaItem3 fails this cast with ClassCastException.
        final MediaItem3 movieItem = (MediaItem3) item;
        // Only the first season of the first server group is examined. An empty group or season
        // list shows the no-links dialog.
        if (movieItem.getServerGroups().isEmpty() || ((ServerGroup) movieItem.getServerGroups().get(0)).getSeasons().isEmpty()) {
            DialogUtils.showNoLinks(this.holder.this$0.context);
            return;
        }
        final List<Episode> list = ((Season) ((ServerGroup) movieItem.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes();
        final DetailFragment.DetailSourceListener holder = this.holder;
        // A null episode list passes this check and reaches the branches below.
        if (list != null && ((Season) ((ServerGroup) movieItem.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().isEmpty()) {
            DialogUtils.showNoLinks(holder.this$0.context);
            return;
        }
        // When p_2.c(screenConfig) returns 1, media types 1 and 0 both hide progress and play
        // directly, before any settings check.
        if (movieItem.getMediaType() == 1 && androidx.fragment.app.p_2.c(holder.this$0.screenConfig) == 1) {
            holder.this$0.progress.hide();
            holder.playDirect(movieItem);
            return;
        }
        if (movieItem.getMediaType() == 0 && androidx.fragment.app.p_2.c(holder.this$0.screenConfig) == 1) {
            holder.this$0.progress.hide();
            holder.playDirect(movieItem);
            return;
        }
        final DetailFragment fragment = holder.this$0;
        if (fragment.configStore.getSettings().getWebViewMode() == 1) {

            final Dialog dialog = new Dialog((fragment.context));
            final Dialog dialog_webview = dialog;
            final WindowManager.LayoutParams lp = android.support.v4.media.a_2.g(
                    0,
                    android.support.v4.media.a_2.f(dialog, 1, R.layout.episode_webview, false)
            );
            DialogUtils.applyParams(dialog_webview, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The started timer is kept in fragment.countdownTimer, replacing any earlier
            // reference, and receives this observer, the dialog and the item.
            fragment.countdownTimer = new WebViewCountdownTimer(this, dialog_webview, movieItem).start();
            dialog_webview.show();
            dialog_webview.getWindow().setAttributes(lp);
            return;
        } else if (fragment.configStore.getSettings().getEpisodeMode() == 1 && movieItem.getMediaType() != 1 && androidx.fragment.app.p_2.c(fragment.screenConfig) == 0) {
            DetailFragment.DetailSourceListener.openSeasons(movieItem, holder, "serie");
            return;
        }
        // Unlike the direct-play branches above, this one leaves the progress indicator shown.
        if (fragment.configStore.getSettings().getEpisodeMode() == 0 && movieItem.getMediaType() == 0) {
            holder.playDirect(movieItem);
            return;
        }
        if (androidx.fragment.app.p_2.c(fragment.screenConfig) == 1 && movieItem.getMediaType() == 0) {
            holder.playDirect(movieItem);
            return;
        }
        // Example: type 1 with web view mode 0, episode mode 1 and p_2.c returning 0 fails every
        // test above and ends here.
        DialogUtils.showUnavailable(fragment.context);
    }

    public DetailsObserver(DetailFragment.DetailSourceListener listener) {
        this.holder = listener;
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        DialogUtils.showStreamError(holder.this$0.context);
    }

    @Override
    public final void onComplete() {
    }
}
