/*
 * Facebook Audience Network listener with empty bodies for the load, error, click and impression
 * events, so passing it leaves each of these events, errors included, unhandled.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class NoOpFacebookAdListener
        implements AdListener {
    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
