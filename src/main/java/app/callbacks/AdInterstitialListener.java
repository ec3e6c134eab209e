/*
 * Shows an interstitial ad as soon as it finishes loading, and when the user dismisses it,
 * continues to the streams the ad was shown in front of. With reopen set it hands items and
 * position to the owner's openStreams; otherwise the owner's fragment loads the streams of items.
 * Click, error, display and impression callbacks do nothing, so if loading fails neither path runs
 * from here.
 */
package app.callbacks;

import episodes.Season;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class AdInterstitialListener implements InterstitialAdListener {
    public final CommentsFragment.RewardOwner owner;
    public final InterstitialAd ad;
    /**
     * true calls openStreams with position on dismissal; false loads the streams without a
     * position.
     */
    public final boolean reopen;
    public final Season items;
    public final int position;

    public AdInterstitialListener(CommentsFragment.RewardOwner owner, InterstitialAd ad, boolean reopen, Season items, int position) {
        this.owner = owner;
        this.ad = ad;
        this.reopen = reopen;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.reopen) {
            this.owner.openStreams(this.items, this.position);
        } else {
            CommentsFragment.loadStreams(this.owner.fragment, this.items);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
