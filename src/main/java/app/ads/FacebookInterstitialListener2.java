/*
 * Links a Facebook interstitial to an episode tap. The ad is shown as soon as it loads, and
 * dismissing it calls onEpisodeClicked on the callback with the stored episode, position and
 * context. Errors, clicks and impressions are ignored, so an ad that fails to load never starts
 * the episode.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Season;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final EpisodeAdapter.PlayerFragmentCallback adapter;
    /**
     * The same instance that reports the load is the one shown from onAdLoaded.
     */
    public final InterstitialAd interstitialAd;
    public final Season episode;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener2(EpisodeAdapter.PlayerFragmentCallback adapter, InterstitialAd interstitialAd, Season episode, int position, Context context) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This is the only event that leads to playback.
        adapter.onEpisodeClicked(episode, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed. Show the ad!
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
