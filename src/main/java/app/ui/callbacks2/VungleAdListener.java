/*
 * Plays a Vungle ad once it has loaded, then starts the detail card the same way the rewarded
 * listeners do. onAdLoad calls Vungle.playAd with the placement id from the fragment's settings
 * and an anonymous PlayAdCallback. That callback's three-argument onAdEnd dispatches on type to
 * the owner's play methods, and its one-argument onAdEnd loads another ad for the same placement.
 * Load and play errors are ignored, so a failed ad never starts playback.
 */
package app.ui.callbacks2;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem3;

public final class VungleAdListener implements LoadAdCallback {

    public final MediaItem3 card;

    public final DetailFragment.DetailSourceListener owner;

    public final String type;

    public VungleAdListener(MediaItem3 card, DetailFragment.DetailSourceListener owner, String type) {
        this.owner = owner;
        this.type = type;
        this.card = card;
    }

    @Override
    public final void onAdLoad(String str) {
        // The placement id is read from settings at play time rather than stored, so it matches
        // the settings at the moment the ad loads.
        Vungle.playAd(this.owner.fragment.activityContext.getSettings().getPlacementId(), new AdConfig(), new PlayAdCallback() {

            @Override
            public final void onAdEnd(String str, boolean z, boolean z2) {
                // The anonymous callback reads the outer listener's type, owner and card; an
                // unknown type throws IllegalStateException from inside the ad callback.
                switch (type) {
                    case "streaming":
                        owner.playStreaming(card);
                        return;
                    case "anime":
                        owner.playAnime(card);
                        return;
                    case "movie":
                        owner.playMovie(card);
                        return;
                    case "serie":
                        owner.playSerie(card);
                        return;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }

            // The reload reports to VungleReloadListener, which ignores both success and error, so
            // nothing observes whether it works.
            @Override
            public final void onAdEnd(String str) {
                // Preload the next ad once this one has finished
                Vungle.loadAd(owner.fragment.activityContext.getSettings().getPlacementId(), new VungleReloadListener());
            }

            @Override
            public final void creativeId(String str) {
            }

            @Override
            public final void onAdClick(String str) {
            }

            @Override
            public final void onAdLeftApplication(String str) {
            }

            @Override
            public final void onAdRewarded(String str) {
            }

            @Override
            public final void onAdStart(String str) {
            }

            @Override
            public final void onAdViewed(String str) {
            }

            @Override
            public final void onError(String str, VungleException vungleException) {
            }
        });
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
