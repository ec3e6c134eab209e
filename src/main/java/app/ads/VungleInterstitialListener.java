/*
 * Reacts to a Vungle interstitial played for a rating row. When the ad ends, it starts playback of
 * the held item and loads the next ad for the placement in settings. Only the three-argument
 * onAdEnd acts; the one-argument version and every other event are ignored. The nested load
 * callback ignores both of its results.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem3;

public final class VungleInterstitialListener implements PlayAdCallback {
    public final RatingFragment.RatingHolder owner;
    public final MediaItem3 item;

    public VungleInterstitialListener(RatingFragment.RatingHolder owner, MediaItem3 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        RatingFragment.playAfterAd(owner.outer, item);
        // A new load is requested at the placement read from settings, so another ad can be cached
        // for the next show.
        Vungle.loadAd(owner.outer.settingsManager.getSettings().getVungleInterstitialPlacement(), new VungleLoadCallback());
    }

    public static final class VungleLoadCallback implements LoadAdCallback {

        @Override
        public void onAdLoad(String id) {

        }

        @Override
        public void onError(String id, VungleException e) {

        }
    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
