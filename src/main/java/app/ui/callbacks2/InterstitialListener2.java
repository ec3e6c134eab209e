/*
 * Listener for an interstitial ad that shows the ad as soon as it loads and, once the user
 * dismisses it, opens the item through the holder method chosen by type. Errors, clicks and
 * impressions are ignored, so an ad that never loads never opens the item.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem3;

public final class InterstitialListener2 implements InterstitialAdListener {
    public final DetailFragment.DetailSourceListener holder;
    public final InterstitialAd interstitialAd;
    public final String type;
    public final MediaItem3 item;

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        String typeName = type;

        // Recognised types are "anime", "movie", "serie" and "streaming"; any other string throws
        // IllegalStateException from inside the ad callback, and a null type throws
        // NullPointerException at the switch.
        switch (typeName) {
            case "anime":
                holder.openAnime(item);
                break;
            case "movie":
                holder.openMovie(item);
                break;
            case "serie":
                holder.openSerie(item);
                break;
            case "streaming":
                holder.openStreaming(item);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + typeName);
        }

    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    public InterstitialListener2(DetailFragment.DetailSourceListener holder, InterstitialAd interstitialAd, String type,
                          MediaItem3 item) {
        super();
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.item = item;
    }
}
