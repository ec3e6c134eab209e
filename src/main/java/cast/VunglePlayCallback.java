package cast;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem3;

/** Vungle rewarded ad of a cast-section title: the title plays once the reward is granted. */
public final class VunglePlayCallback implements PlayAdCallback {
    public final MediaItem3 item;
    public final CastSection.CastHolder holder;
    public final String link;

    public VunglePlayCallback(MediaItem3 item, CastSection.CastHolder holder, String link) {
        this.item = item;
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onAdRewarded(String placementId) {
        holder.playAfterAd(item, link);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
