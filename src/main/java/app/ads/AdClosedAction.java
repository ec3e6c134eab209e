/*
 * Appnext ad-closed callback that resumes playback once the ad goes away: action type 0 plays the
 * item through the movie-list holder, and any other value starts playback through the rating
 * holder's outer fragment.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem3;

public final class AdClosedAction implements OnAdClosed {

    public final int actionType;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem3 item;

    public AdClosedAction(RecyclerView.ViewHolder viewHolder, MediaItem3 mediaItem, int i) {
        this.actionType = i;
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final void onAdClosed() {
        // The holder must match the action type, since each branch casts it to a different holder
        // class.
        switch (actionType) {
            case 0:
                ((PlayerMoviesAdapter.MovieViewHolder) this.holder).playMovie(this.item);
                return;
            default:
                RatingFragment.startPlayback(((RatingFragment.RatingHolder) this.holder).outer, this.item);
                return;
        }
    }
}
