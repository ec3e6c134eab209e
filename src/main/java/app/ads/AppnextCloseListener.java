/*
 * Holds an episode, its index and a context until an Appnext ad closes. It then passes all three
 * to the player fragment callback, so the episode plays only after the ad is gone.
 */
package app.ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Season;

public final class AppnextCloseListener implements OnAdClosed {
    public final EpisodeAdapter.PlayerFragmentCallback callback;
    public final Season movie;
    public final int index;
    public final Context context;

    public AppnextCloseListener(int index, Context context, Season movie, EpisodeAdapter.PlayerFragmentCallback callback) {
        this.callback = callback;
        this.movie = movie;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdClosed() {
        // The index and context are the ones captured at construction, not values current at close
        // time.
        callback.playEpisode(movie, index, context);

    }

}
