/*
 * Vungle play callback for one movie. When the ad ends through the three-argument onAdEnd, it
 * passes the movie to the loader's onAdFinished and then requests the next ad for the configured
 * placement. The one-argument onAdEnd and every other event, including errors, do nothing.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdEndListener implements PlayAdCallback {

    public final MediaItem2 movie;

    public final CommentsFragment.PlayerFragmentCallback adLoader;

    @Override
    public final void onAdEnd(String placementReferenceId) {
    }

    @Override
    public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Runs whatever the values of wasSuccessfulView and wasCallToActionClicked; the follow-up
        // load uses VungleLoadListener, which ignores its outcome.
        adLoader.onAdFinished(movie);
        // Preload the next ad right after this one ends
        Vungle.loadAd(adLoader.this$0.configStore.getSettings().getVunglePlacementId(), new VungleLoadListener());
    }

    public VungleAdEndListener(CommentsFragment.PlayerFragmentCallback adLoaderCallbacks, MediaItem2 movie) {
        this.adLoader = adLoaderCallbacks;
        this.movie = movie;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdStart(String placementReferenceId) {
    }

    @Override
    public final void onAdViewed(String placementReferenceId) {
    }

    @Override
    public final void onAdClick(String placementReferenceId) {
    }

    @Override
    public final void onAdRewarded(String placementReferenceId) {
    }

    @Override
    public final void onAdLeftApplication(String placementReferenceId) {
    }

    @Override
    public final void onError(String placementReferenceId, VungleException throwable) {
    }
}
