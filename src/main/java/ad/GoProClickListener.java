package ad;

import ads.FacebookInterstitialStep;
import com.facebook.ads.InterstitialAd;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/**
 * Facebook interstitial listener of the movie screen: the ad is shown once loaded and the player
 * opens, rewarded or plain by flag, when it is dismissed. A load error opens nothing.
 */
public final class GoProClickListener extends FacebookInterstitialStep {

    public GoProClickListener(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean rewarded, MediaItem3 mediaItem) {
        super(interstitialAd, () -> activity.openPlayer(mediaItem, rewarded));
    }
}
