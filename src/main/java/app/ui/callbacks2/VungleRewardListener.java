/*
 * Waits for a rewarded Vungle ad to end, then shows the stream choices for the stored item and
 * position on the owning section. After that it requests the next ad for the reward placement
 * taken from the section's session settings. All other callbacks are empty.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements PlayAdCallback {
    public final int position;
    public final EpisodeSelector.AnimeSection owner;
    public final MediaItem2 item;

    public VungleRewardListener(EpisodeSelector.AnimeSection section, MediaItem2 item, int position) {
        owner = section;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void creativeId(String s) {

    }

    @Override
    public final void onAdStart(String s) {
    }

    @Override
    public final void onAdEnd(String s) {

    }

    @Override
    public final void onAdEnd(String s, boolean completed, boolean isCTAClicked) {
        MediaItem2 item = this.item;
        int position = this.position;
        EpisodeSelector.AnimeSection outerHolder = owner;
        outerHolder.showStreams(item, position);
        // Preload the next rewarded ad
        Vungle.loadAd(outerHolder.selector.sessionStore.getSession().getRewardPlacementId(), new LoadAdCallback() {
            @Override
            public final void onAdLoad(String s) {
            }

            @Override
            public final void onError(String s, VungleException e) {
            }
        });
    }

    @Override
    public final void onAdViewed(String s) {
    }

    @Override
    public final void onAdLeftApplication(String s) {
    }

    @Override
    public final void onAdRewarded(String s) {
    }

    @Override
    public final void onAdClick(String s) {
    }

    @Override
    public final void onError(String s, VungleException e) {
    }

}
