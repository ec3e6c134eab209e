/*
 * Decides, once the details of a tapped movie arrive, whether to play it at once, offer an ad to
 * unlock it, or show a premium or unavailable dialog. As an RxJava Observer it acts only in onNext
 * and onError, and ignores subscription and completion. onNext reads the first season of the first
 * server group, so the emitted item needs at least one of each or the get(0) calls throw. Playback
 * goes through the owning movie view holder, and the holder's outer adapter supplies the context,
 * settings and preferences.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.welredor.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks2.SwitchClickListener;
import app.dialog.AdsDialogClickListener;
import dialogs.DialogUtils;
import io.reactivex.disposables.Disposable;
import dialogs.DialogUtils;
import media.MediaItem3;
import io.reactivex.Observer;
import episodes.Episode;
import episodes.Season;
import servers.ServerGroup;

public final class AdCheckObserver implements Observer {

    /**
     * View holder that started the check; its playMovie starts playback and its outer adapter
     * supplies the context, settings and preferences.
     */
    public final PlayerMoviesAdapter.MovieViewHolder owner;
    /**
     * The item the observer was built with. Only the ad-unlock test reads its premium flag; every
     * other test uses the emitted item.
     */
    public final MediaItem3 episode;

    public AdCheckObserver(PlayerMoviesAdapter.MovieViewHolder movieViewHolder, MediaItem3 mediaItem) {
        this.owner = movieViewHolder;
        this.episode = mediaItem;
    }

    @Override
    public final void onNext(@NotNull Object result) {
        MediaItem3 media = (MediaItem3) result;
        List<Episode> episodes = ((Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes();
        PlayerMoviesAdapter.MovieViewHolder movieViewHolder = this.owner;
        // An empty episode list falls through to the unavailable dialog at the end. A null list or
        // a non-empty one goes on to the access checks.
        if (episodes == null || !((Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().isEmpty()) {
            if (media.getPremium() == 1 && androidx.fragment.app.p_2.c(movieViewHolder.outer.settings) == 1) {
                movieViewHolder.outer.config.getSettings();
                movieViewHolder.playMovie(media);
            } else if (movieViewHolder.outer.preferences.getSettings().getWatchAdsToUnlock() != 1 || this.episode.getPremium() == 1 || androidx.fragment.app.p_2.c(movieViewHolder.outer.settings) != 0) {
                // A free item plays when watch-ads-to-unlock is 0 or when the p_2.c value is 1.
                // Anything else, such as a premium item whose p_2.c value is not 1, gets the
                // premium dialog.
                if (movieViewHolder.outer.preferences.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    movieViewHolder.playMovie(media);
                } else if (androidx.fragment.app.p_2.c(movieViewHolder.outer.settings) == 1 && media.getPremium() == 0) {
                    movieViewHolder.playMovie(media);
                } else {
                    DialogUtils.showPremiumDialog(movieViewHolder.outer.context);
                }
            } else {
                // Offer to unlock the content by watching an ad
                PlayerMoviesAdapter adapter = movieViewHolder.outer;
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(dialog, 1, R.layout.watch_to_unlock, false));
                DialogUtils.applyParams(dialog, layoutParams);
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window fits the unlock
                // layout.
                layoutParams.width = -2;
                layoutParams.height = -2;
                // The watch-ads view and the go-pro text each get a listener that holds this
                // holder and the dialog, so a tap on either can act on both.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdsDialogClickListener(movieViewHolder, media, dialog, 6));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SwitchClickListener(10, movieViewHolder, dialog));
                android.support.v4.media.d_2.k(dialog, 13, dialog.findViewById(R.id.bt_close), layoutParams);
            }
        } else {
            DialogUtils.showUnavailableDialog(movieViewHolder.outer.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors show the unavailable dialog, and nothing plays.
     */
    @Override
    public final void onError(@NotNull Throwable error) {
        DialogUtils.showUnavailableDialog(this.owner.outer.context);
    }
}
