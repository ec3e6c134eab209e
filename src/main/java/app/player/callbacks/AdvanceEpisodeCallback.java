/*
 * Handles the series data fetched when an episode ends, either moving to the next episode or
 * leaving the player.
 */
package app.player.callbacks;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.disposables.Disposable;
import episodes.EpisodeSummary;
import observers.CallbackWrapper;
import controller.PlayerActivityApi;
import content.SourceList;

import org.jetbrains.annotations.NotNull;

public final class AdvanceEpisodeCallback implements CallbackWrapper {
    public final EasyPlexMainPlayer player;

    public AdvanceEpisodeCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onNext(@NotNull Object t) {
        SourceList data = (SourceList) t;
        // With 5 episodes and current index 2, the next step is index 3. At index 4, the last, the
        // player backs out instead.
        if (((PlayerActivityApi) player.getController()).currentEpisode.value != data.getEpisodes().size() - 1) {
            // The controller's current episode id must equal the id of the entry at the current
            // index, or the player backs out rather than advancing. The index must also lie inside
            // the list for this lookup.
            if (((PlayerActivityApi) player.getController()).getCurrentEpisodeId().equals(String.valueOf(data.getEpisodes().get(((PlayerActivityApi) player.getController()).currentEpisode.value).getId()))) {
                EasyPlexMainPlayer.advanceEpisode(player, data, ((PlayerActivityApi) player.getController()).currentEpisode.value + 1);
            } else {
                player.onBackPressed();
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // A failed fetch also backs out of the player.
        player.onBackPressed();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
