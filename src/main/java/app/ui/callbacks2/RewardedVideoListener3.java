/*
 * Listens for rewarded video events. Once a video finishes, it loads the stored item through the
 * DetailSourceListener method that matches its media type. Every other callback is empty, so
 * closing, failing or expiring a video loads nothing.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem3;

public final class RewardedVideoListener3 implements RewardedVideoCallbacks {
    public final MediaItem3 item;
    public final String mediaType;
    public final DetailFragment.DetailSourceListener owner;

    public RewardedVideoListener3(final MediaItem3 item, final DetailFragment.DetailSourceListener owner, final String mediaType) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.item = item;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        final String mediaType = this.mediaType;
        int choice = -1;
        // The media type string is first mapped to a choice from 0 to 3. A switch on a String
        // throws NullPointerException if mediaType is null.
        switch (mediaType) {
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

        final MediaItem3 item = this.item;
        final DetailFragment.DetailSourceListener listener = this.owner;
        switch (choice) {
            case 0: {
                listener.loadStreaming(item);
                break;
            }
            case 1: {
                listener.loadAnime(item);
                break;
            }
            case 2: {
                listener.loadMovie(item);
                break;
            }
            case 3: {
                listener.loadSerie(item);
                break;
            }
            // An unknown type, for example "tv", leaves choice at -1 and ends here with
            // IllegalStateException naming that type. The reward amount and name parameters are
            // not read.
            default:
                throw new IllegalStateException("Unexpected value: " + mediaType);
        }
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
