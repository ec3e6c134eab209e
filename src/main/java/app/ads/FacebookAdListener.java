/*
 * Facebook Audience Network interstitial listener for an episode tap. It holds the ad it was
 * attached to, plus the tapped season, position and context. It shows that ad once loaded and, on
 * dismissal, reopens the episode through the view holder's onEpisodeClicked. Errors are ignored,
 * so a failed load opens nothing here.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Season;

public final class FacebookAdListener implements InterstitialAdListener {

    public final EpisodeAdapter2.EpisodeViewHolder owner;
    /**
     * Ad to show when loading finishes; kept as a field so onAdLoaded can call show on this
     * specific ad.
     */
    public final InterstitialAd ad;
    public final Season item;
    public final int position;
    public final Context context;

    public FacebookAdListener(final EpisodeAdapter2.EpisodeViewHolder owner, final InterstitialAd ad, final Season item, final int position, final Context context) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        this.owner.onEpisodeClicked(this.item, this.position, this.context);
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }
}
