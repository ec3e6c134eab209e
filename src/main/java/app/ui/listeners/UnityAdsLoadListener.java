/*
 * Shows a Unity ad as soon as it has loaded, then continues to the episode the user picked. On
 * load it shows the placement from the adapter's settings, not the placementId passed to the
 * callback, using the adapter's context as the activity. When the ad completes, the rewarded flag
 * decides between the owner's playEpisode with the stored position and the adapter's static
 * openEpisode. A failed load or failed show does nothing, so in those cases the episode is not
 * opened.
 */
package app.ui.listeners;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Season;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    public final EpisodeListAdapter.ChoiceListener owner;
    public final boolean rewarded;
    public final Season item;
    public final int position;

    public UnityAdsLoadListener(EpisodeListAdapter.ChoiceListener owner, boolean rewarded, Season item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        EpisodeListAdapter adapter = owner.adapter;
        // The adapter context must be an AnimeDetailsActivity, or this cast throws.
        UnityAds.show((AnimeDetailsActivity) adapter.context, adapter.settingsManager.getSettings().getUnityAdsPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (rewarded) {
                    owner.playEpisode(item, position);
                } else {
                    EpisodeListAdapter.openEpisode(owner.adapter, item);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
