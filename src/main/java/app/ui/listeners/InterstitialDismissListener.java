/*
 * Handles a Facebook interstitial started from the episode choice list. It shows the ad once it
 * has loaded. When the user closes it, the listener either selects the season at the stored
 * position or marks it in the adapter, depending on the rewarded flag; the other callbacks do
 * nothing.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Season;

public final class InterstitialDismissListener implements InterstitialAdListener {
    private final EpisodeListAdapter.ChoiceListener owner;
    private final InterstitialAd ad;
    private final boolean rewarded;
    private final Season item;
    private final int position;

    public InterstitialDismissListener(EpisodeListAdapter.ChoiceListener owner, com.facebook.ads.InterstitialAd ad, boolean rewarded, Season item, int position) {
        this.owner = owner;
        this.ad = ad;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialDismissed(Ad a) {
        // When true, owner.select gets the season and position; when false, markItem gets the
        // owner's adapter and the season.
        if (this.rewarded) {
            this.owner.select(this.item, this.position);
        } else {
            EpisodeListAdapter.markItem(this.owner.adapter, this.item);
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback argument, so the constructor must receive
        // the same ad this listener is attached to.
        this.ad.show();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {}
    @Override
    public final void onInterstitialDisplayed(Ad ad) {}
    @Override
    public final void onAdClicked(Ad ad) {}
    /**
     * A load error is ignored, so neither select nor markItem is reached.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {}
}
