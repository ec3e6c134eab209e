package cast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem3;

/**
 * Facebook interstitial of a cast-section title: shown as soon as it loads; the title plays when
 * it is dismissed. A load error plays nothing.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final CastSection.CastHolder holder;
    public final InterstitialAd interstitialAd;
    public final String link;
    public final MediaItem3 item;

    public FacebookAdListener(CastSection.CastHolder holder, InterstitialAd interstitialAd, String link, MediaItem3 item) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.link = link;
        this.item = item;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.playAfterAd(item, link);
    }
}
