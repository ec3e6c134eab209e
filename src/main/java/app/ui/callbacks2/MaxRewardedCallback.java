/*
 * Listens to an AppLovin MAX rewarded ad shown from the detail fragment and opens the stored item
 * once the rewarded video completes. The type string chooses one of the four open methods of
 * DetailFragment.DetailSourceListener, with the same mapping as the Appnext close callback. Only
 * the display and video-completion events act; every other event is ignored.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem3;

public final class MaxRewardedCallback implements MaxRewardedAdListener {
    public final DetailFragment.DetailSourceListener owner;
    public final String type;
    public final MediaItem3 movie;

    public MaxRewardedCallback(MediaItem3 mediaItem, DetailFragment.DetailSourceListener detailSourceListener, String type) {
        this.owner = detailSourceListener;
        this.type = type;
        this.movie = mediaItem;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // Starts loading the next ad on the fragment's rewardedAd as soon as this one appears.
        // Failed displays and failed loads start no new load here.
        this.owner.fragment.rewardedAd.loadAd();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Navigation happens on video completion, while onUserRewarded stays empty. "streaming"
        // maps to 0, "anime" to 1, "movie" to 2 and "serie" to 3, and anything else leaves -1.
        String str = this.type;
        int choice = -1;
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
        DetailFragment.DetailSourceListener detailSourceListener = this.owner;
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
                // An unmatched type, for example "Movie" with a capital letter, throws inside the
                // ad SDK's callback instead of opening anything. A null type fails earlier, in the
                // string switch.
                throw new IllegalStateException("Unexpected value: ".concat(str));
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
