package app.player.callbacks;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import controller.PlayerActivityApi;
import content.SourceList;

/**
 * Observes the episode list response. When the list contains more episodes than
 * the currently selected one, a {@link NextEpisodeTimer} is armed to auto play
 * the next episode after the configured countdown. Otherwise the player is left.
 */
public final class PlayerEpisodeObserver implements Observer {

    public final EasyPlexMainPlayer player;

    @Override
    public void onNext(@NotNull Object response) {
        SourceList episodeList = (SourceList) response;

        // If the current position is the last index, no timer is armed and the player is left. An
        // empty list compares against -1.
        if (((PlayerActivityApi) player.getPlayerController()).episodePosition.c != episodeList.getEpisodes().size() - 1) {
            for (int episodeId = 0; episodeId < episodeList.getEpisodes().size(); episodeId++) {
                // Matches by episode id, not by position, and the timer targets the entry after
                // the match. getEpisodeId must parse as an int or NumberFormatException is thrown.
                if (Integer.parseInt(((PlayerActivityApi) player.getPlayerController()).getEpisodeId()) == episodeList.getEpisodes().get(episodeId).getId()) {
                    player.nextEpisodeTimer = new NextEpisodeTimer(
                            this, 1000L * player.settingsManager.getSettings().getNextEpisodeDelay(), episodeList, episodeId + 1);
                    player.nextEpisodeTimer.start();
                }
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A failure to load the list also leaves the player.
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }

    public PlayerEpisodeObserver(EasyPlexMainPlayer host) {
        this.player = host;
    }
}
