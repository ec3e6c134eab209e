/*
 * Opens a detail screen once an Appnext ad is closed. The constructor stores the listener, the
 * item and a type string. onAdClosed maps that type onto one of the four open methods of
 * DetailFragment.DetailSourceListener.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem3;

public final class AdClosedNavigation implements OnAdClosed {
    public final DetailFragment.DetailSourceListener owner;
    public final String type;
    public final MediaItem3 movie;

    public AdClosedNavigation(MediaItem3 mediaItem, DetailFragment.DetailSourceListener detailSourceListener, String type) {
        this.owner = detailSourceListener;
        this.type = type;
        this.movie = mediaItem;
    }

    @Override
    public final void onAdClosed() {
        DetailFragment.DetailSourceListener detailSourceListener = this.owner;
        String str = this.type;
        // Dispatch runs in two steps. The string switch turns the type into an index from 0 to 3,
        // leaving -1 for any other text, and the second switch acts on that index; for example
        // "anime" gives 1 and calls openAnime.
        int choice = -1;
        // A switch on a String calls hashCode on it, so a null type throws NullPointerException
        // here before any open call.
        switch (str) {
            case "streaming":
                choice = 0;
                break;
            case "anime":
                choice = 1;
                break;
            case "movie":
                choice = 2;
                break;
            case "serie":
                choice = 3;
                break;
            default:
                break;
        }
        MediaItem3 mediaItem = this.movie;
        switch (choice) {
            case 0:
                detailSourceListener.openStreaming(mediaItem);
                return;
            case 1:
                detailSourceListener.openAnime(mediaItem);
                return;
            case 2:
                detailSourceListener.openMovie(mediaItem);
                return;
            case 3:
                detailSourceListener.openSerie(mediaItem);
                return;
            default:
                // An unknown type such as "tv" keeps choice at -1 and ends here, so nothing is
                // opened and the exception goes back to the ad callback's caller.
                throw new IllegalStateException("Unexpected value: ".concat(str));
        }
    }
}
