/*
 * Resumes episode playback after an Appnext ad closes by handing the stored item to the owning
 * EpisodeViewHolder.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClosed;

import models.MediaItem2;

public final class AdClosedPlayback implements OnAdClosed {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final String type;
    public final MediaItem2 movie;
    public final int position;

    public AdClosedPlayback(int position, MediaItem2 mediaItem, EpisodeAdapter.EpisodeViewHolder viewHolder, String type) {
        this.owner = viewHolder;
        this.type = type;
        this.movie = mediaItem;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        EpisodeAdapter.EpisodeViewHolder viewHolder = this.owner;
        // Only the exact, case-sensitive "serie" takes the series path with the stored position.
        // Every other type, an empty string included, goes to onMovieRewarded, and a null type
        // throws NullPointerException.
        if (this.type.equals("serie")) {
            viewHolder.onSerieRewarded(this.movie, this.position);
        } else {
            viewHolder.onMovieRewarded(this.movie);
        }
    }
}
