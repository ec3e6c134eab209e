/*
 * Unity Ads load listener for an episode tap. Once the ad loads, it is shown at the placement from
 * the outer adapter's config provider. When showing completes, the episode reopens through the
 * view holder's onEpisodeClicked with the saved season, position and context. Load and show
 * failures are ignored, so those paths never open the episode.
 */
package app.ads;

import android.content.Context;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Season;

public final class UnityAdShowOnLoadListener implements IUnityAdsLoadListener {

    public final EpisodeAdapter2.EpisodeViewHolder owner;
    public final Context context;
    public final Season item;
    public final int position;

    public UnityAdShowOnLoadListener(final int position, final Context context, final Season item, final EpisodeAdapter2.EpisodeViewHolder owner) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(final String s) {
        // The context must be an EasyPlexMainPlayer activity for the cast. The show listener is an
        // inner class so it can reach this listener's saved fields.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.owner.outer.configProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(final String s) {
            }

            @Override
            public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so an ad that is skipped also opens the
                // episode.
                UnityAdShowOnLoadListener.this.owner.onEpisodeClicked(UnityAdShowOnLoadListener.this.item, UnityAdShowOnLoadListener.this.position, UnityAdShowOnLoadListener.this.context);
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
