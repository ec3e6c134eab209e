package cast;

import com.facebook.ads.InterstitialAd;

import ads.FacebookInterstitialStep;
import media.MediaItem3;

/**
 * Facebook interstitial of a cast-section title: shown as soon as it loads; the title plays when
 * it is dismissed. A load error plays nothing.
 */
public final class FacebookAdListener extends FacebookInterstitialStep {
    public FacebookAdListener(CastSection.CastHolder holder, InterstitialAd interstitialAd, String link, MediaItem3 item) {
        super(interstitialAd, () -> holder.playAfterAd(item, link));
    }
}
