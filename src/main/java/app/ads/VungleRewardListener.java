/*
 * Waits for a Vungle ad to end, then asks the movie view holder to play the stored movie. Only the
 * three-argument onAdEnd acts. Start, click, reward, view, leave-application, creative id, error
 * and the one-argument end are all ignored, so an error does not start the movie from here.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem3;

public final class VungleRewardListener implements PlayAdCallback {
    public final PlayerMoviesAdapter.MovieViewHolder callback;
    public final MediaItem3 movie;

    public VungleRewardListener(PlayerMoviesAdapter.MovieViewHolder callback, MediaItem3 movie) {
        this.callback = callback;
        this.movie = movie;
    }

    @Override
    public final void onAdEnd(String placementReferenceId) {

    }

    @Override
    public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Neither flag is checked, so an ad that was not fully viewed, or not clicked, still leads
        // to playback.
        callback.playMovie(movie);
    }

    @Override
    public final void onError(String placementReferenceId, VungleException throwable) {

    }

    @Override
    public final void creativeId(String creativeId) {

    }

    @Override
    public final void onAdStart(String placementReferenceId) {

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
    public final void onAdViewed(String placementReferenceId) {

    }
}
