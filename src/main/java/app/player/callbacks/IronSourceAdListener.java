package app.player.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem3;

/**
 * The IronSource interstitial of the player's unlock dialog: shown from the settings placement as
 * soon as it is ready, and the unlocked title plays once it is closed. Failures do nothing.
 */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem3 media;

    public IronSourceAdListener(EasyPlexMainPlayer player, MediaItem3 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        player.resumeAfterAd(media);
    }
}
