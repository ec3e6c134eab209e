/*
 * Handles the series data fetched when an episode ends, advancing through
 * EasyPlexMainPlayer.advanceEpisodeSecondary or leaving the player. Any fetch error backs out of
 * the player.
 */
package app.player.callbacks;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.disposables.Disposable;
import episodes.EpisodeSummary;
import observers.CallbackWrapper;
import controller.PlayerActivityApi;
import content.SourceList;

import org.jetbrains.annotations.NotNull;

public final class SecondaryAdvanceEpisodeCallback implements CallbackWrapper {
    public final EasyPlexMainPlayer player;

    public SecondaryAdvanceEpisodeCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onNext(@NotNull Object t) {
        SourceList data = (SourceList) t;
        // Being on the last index, such as 3 in a 4-episode list, exits rather than advancing.
        if (((PlayerActivityApi) player.getController()).currentEpisode.value != data.getEpisodes().size() - 1) {
            // The controller's current episode id must match the entry at the current index before
            // moving to index plus one, and a mismatch exits the player. The index must be within
            // the list for this lookup.
            if (((PlayerActivityApi) player.getController()).getCurrentEpisodeId().equals(String.valueOf(data.getEpisodes().get(((PlayerActivityApi) player.getController()).currentEpisode.value).getId()))) {
                EasyPlexMainPlayer.advanceEpisodeSecondary(player, data, ((PlayerActivityApi) player.getController()).currentEpisode.value + 1);
            } else {
                player.onBackPressed();
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
