package details;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/** Unity rewarded ad of the series screen: the episode plays when the ad completes. */
public final class SerieUnityShowListener implements IUnityAdsShowListener {
    public final MediaItem2 episode;
    public final MediaItem3 serie;
    public final SerieDetailsActivity activity;

    public SerieUnityShowListener(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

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
        activity.continueAfterAd(episode, serie);
    }
}
