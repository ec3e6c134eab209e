/*
 * Handles a click in one of several dialogs and picks its action by the kind number given at
 * construction. Kind 0 reads the default rewarded ad network from the player's settings. It then
 * starts that network's ad with a callback that carries the source list and position onward, and
 * dismisses the dialog. Kind 1 streams an episode from the first season of the first server group
 * of a cast item. Every other kind, such as the 2 passed from the episode play dialog, plays the
 * episode only when streaming is enabled.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.callbacks.ActionHandler;
import app.ui.listeners.AdClickListener;
import app.ui.listeners.AdErrorLogger;
import app.ui.listeners.NoOpAppnextLoadedListener;
import app.ui.listeners.NoOpAppnextOpenedListener;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.UnityAdLoadListener;
import com.welredor.app.ui.player.activities.VungleAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import cast.CastSection;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import content.SourceList;
import utils.ViewUtils;

public final class AdDialogClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 for the rewarded ad, 1 for the cast episode, and any other
     * value for episode playback.
     */
    public final int kind;

    /**
     * The owner of the action, cast according to kind: the player activity, the cast section
     * handler or the details listener. If it does not match kind, the cast throws
     * ClassCastException.
     */
    public final Object first;

    /**
     * The data for the action, cast according to kind: a SourceList, a MediaItem3 or a Season.
     */
    public final Object second;

    /**
     * In kind 0 this index is handed to the ad callbacks, in kind 1 it picks from the first
     * season's videos, and otherwise it goes to onPlayEpisode.
     */
    public final int position;

    public final Dialog dialog;

    public AdDialogClickListener(Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.first;
                SourceList sourceList = (SourceList) this.second;
                int i = EasyPlexMainPlayer.INIT_TRIGGER;
                // The network name is compared with each string resource in turn. A name that
                // matches none of them, or null, starts no ad but still dismisses the dialog.
                String str = easyPlexMainPlayer.settingsManager.getSettings().getDefaultRewardedNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(str)) {
                    if (easyPlexMainPlayer.settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                        ViewUtils.showToast(easyPlexMainPlayer, easyPlexMainPlayer.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(easyPlexMainPlayer.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(easyPlexMainPlayer, sourceList, this.position));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(str)) {
                    // An AppLovin unit id that is null or empty skips the ad silently with no
                    // toast, unlike the Unity branch.
                    if (!(easyPlexMainPlayer.settingsManager.getSettings().getAppLovinInterstitialUnitId() == null || easyPlexMainPlayer.settingsManager.getSettings().getAppLovinInterstitialUnitId().isEmpty())) {
                        easyPlexMainPlayer.appLovinInterstitial.showAd();
                        easyPlexMainPlayer.appLovinInterstitial.setListener(new AppLovinAdListener(easyPlexMainPlayer, sourceList, this.position));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(str)) {
                    Vungle.loadAd(easyPlexMainPlayer.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleAdLoadCallback(easyPlexMainPlayer, sourceList, this.position));
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(str)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(easyPlexMainPlayer, sourceList, this.position));
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(str)) {
                    // A new interstitial is built on each click. Only its closed callback carries
                    // the source list and position; the other callbacks are no-op or logging
                    // listeners.
                    Interstitial interstitial = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new NoOpAppnextLoadedListener(2));
                    interstitial.setOnAdOpenedCallback(new NoOpAppnextOpenedListener(2));
                    interstitial.setOnAdClickedCallback(new AdClickListener(2));
                    interstitial.setOnAdClosedCallback(new PlayerAdClosedListener(easyPlexMainPlayer, sourceList, this.position));
                    interstitial.setOnAdErrorCallback(new AdErrorLogger(2));
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(str)) {
                    InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAdUnitIdInterstitial(), new AdRequest.Builder().build(), new InterstitialLoadCallback(easyPlexMainPlayer, sourceList, this.position));
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(str)) {
                    Appodeal.show(easyPlexMainPlayer, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(easyPlexMainPlayer, sourceList, this.position));
                }
                // Every network branch reaches this point, so the dialog closes whether or not an
                // ad was started.
                this.dialog.dismiss();
                return;
            case 1:
                CastSection.CastSectionHandler castSectionHandler = (CastSection.CastSectionHandler) this.first;
                MediaItem3 item = (MediaItem3) this.second;
                CastSection castSection = castSectionHandler.outer;
                // Only the first server group and its first season are used. Position picks the
                // episode whose link is streamed, and that season is passed along with the link.
                // An empty list at any level throws IndexOutOfBoundsException.
                ViewUtils.startEpisodeStream(castSection.context, ((Episode) ((Season) ((ServerGroup) item.getServerGroups().get(0)).getSeasons().get(0)).getVideos().get(this.position)).getLink(), (Season) ((ServerGroup) item.getServerGroups().get(0)).getSeasons().get(0), castSection.settings);
                this.dialog.hide();
                return;
            default:
                ActionHandler.DetailsListener listener = (ActionHandler.DetailsListener) this.first;
                Season season = (Season) this.second;
                int i2 = ActionHandler.DetailsListener.INIT_TRIGGER;
                // Only an enable-stream value of exactly 1 plays the episode. Any other value
                // shows a short toast and leaves the dialog open.
                if (season.getEnableStream() != 1) {
                    Toast.makeText(listener.outer.context, "Stream is currently not available for this Media", 0).show();
                } else {
                    listener.onPlayEpisode(season, this.position);
                    this.dialog.dismiss();
                }
                return;
        }
    }
}
