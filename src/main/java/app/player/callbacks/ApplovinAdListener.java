package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem3;

/**
 * The AppLovin interstitial of the player's unlock dialog: once the ad is hidden the next one is
 * requested and the unlocked title plays. Load and display failures do nothing.
 */
public final class ApplovinAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem3 media;

    public ApplovinAdListener(EasyPlexMainPlayer player, MediaItem3 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        player.maxInterstitialAd.loadAd();
        player.resumeAfterAd(media);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
