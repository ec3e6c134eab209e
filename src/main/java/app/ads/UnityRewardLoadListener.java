/*
 * Unity Ads load listener for a movie tap. When the ad loads, it is shown at the placement from
 * the outer adapter's preferences; when showing completes, the saved item plays through the movie
 * view holder. Load failures and show failures are ignored and start no playback.
 */
package app.ads;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem3;

public final class UnityRewardLoadListener implements IUnityAdsLoadListener {

    public final PlayerMoviesAdapter.MovieViewHolder owner;
    public final MediaItem3 episode;

    public UnityRewardLoadListener(final PlayerMoviesAdapter.MovieViewHolder owner, final MediaItem3 episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(final String s) {
        // Both the context and the placement come from the outer adapter, and the context must be
        // an EasyPlexMainPlayer activity for the cast.
        UnityAds.show((EasyPlexMainPlayer) this.owner.outer.context, this.owner.outer.preferences.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(final String s) {
            }

            @Override
            public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so a skipped ad still plays the item.
                UnityRewardLoadListener.this.owner.playMovie(UnityRewardLoadListener.this.episode);
            }

            @Override
            public void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s2) {
            }

            @Override
            public void onUnityAdsShowStart(final String s) {
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s2) {
    }
}
