/*
 * Vungle play callback that starts playback of the stored media through the profile fragment once
 * the ad ends. Only the three-argument onAdEnd acts, whatever its completed and rewardable flags
 * say. Errors, clicks and the single-argument onAdEnd do nothing, so playback does not start after
 * a play error.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem3;

public final class RewardedAdListener implements PlayAdCallback {

    public final ProfileFragment.EpisodeAdsListener adsListener;
    public final MediaItem3 media;

    public RewardedAdListener(ProfileFragment.EpisodeAdsListener episodeAdsListener, MediaItem3 movie) {
        adsListener = episodeAdsListener;
        media = movie;
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void creativeId(String p0) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isRewardable) {
        ProfileFragment.startPlayback(adsListener.outer, media);
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }
}
