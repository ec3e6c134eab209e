package callbacks;

import com.facebook.ads.InterstitialAd;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import ads.FacebookInterstitialStep;
import models.MediaItem2;

/**
 * Facebook interstitial of the episode screen: shown as soon as it loads; the episode plays once
 * it is closed. A failed load leaves the episode locked.
 */
public final class EpisodeFacebookAdListener extends FacebookInterstitialStep {
    public EpisodeFacebookAdListener(EpisodeDetailsActivity activity, InterstitialAd interstitialAd, MediaItem2 episode) {
        super(interstitialAd, () -> activity.continueAfterAd(episode));
    }
}
