package ad;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/**
 * Facebook interstitial listener of the movie screen: the ad is shown once loaded and the player
 * opens, rewarded or plain by flag, when it is dismissed. A load error opens nothing.
 */
public final class GoProClickListener implements InterstitialAdListener {

    private final MovieDetailsActivity activity;
    private final InterstitialAd interstitialAd;
    private final boolean rewarded;
    private final MediaItem3 mediaItem;

    public GoProClickListener(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean rewarded, MediaItem3 mediaItem) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.rewarded = rewarded;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (rewarded)
            activity.openRewardedPlayer(mediaItem);
        else activity.openPlayer(mediaItem);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
