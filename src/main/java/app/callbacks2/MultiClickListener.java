/*
 * Sends a view click to one of several unrelated actions, chosen by caseId, casting the three
 * Object fields to the types that case expects. The cases do the following: fetch a stored
 * download and hand it to an external-player launcher; start the in-app player; run a cached-item
 * task off the main thread; show an interstitial from the configured ad network before playback;
 * install a new handler on a streaming screen's button; start a season download; or delegate to a
 * shipping adapter helper. Most cases close or hide the dialog passed as extra after their work is
 * started. If the fields don't match the caseId, a cast throws ClassCastException.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.exoplayer2.callbacks.c0_2;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdMobLoadCallback;
import app.ads.AppLovinAdListener;
import app.ads.AppodealInterstitialListener2;
import app.ads.FacebookInterstitialListener3;
import app.ads.ItemClickListener;
import app.ads.LevelPlayAdListener;
import app.ads.PlaybackLauncher;
import app.ads.UnityAdsLoadListener;
import app.ads.VungleRewardListener2;
import app.ui.callbacks2.AdClickedCallback;
import app.ui.callbacks2.AdLoadedListener2;
import app.ui.callbacks2.AdOpenedCallback;
import app.player.callbacks.AdClosedListener;
import app.player.callbacks.AdErrorListener;

import downloads.DownloadAdapter;
import app.details.DetailsFragment;
import app.streaming.CachedItemsAdapter;
import app.streaming.StreamClickListener;
import app.rx.completable.ActionCompletable;
import io.reactivex.disposables.CompositeDisposable;
import app.rx.schedulers.ComputationScheduler;
import entities.CachedItem;
import media.MediaItem3;
import episodes.Episode;
import episodes.Season;
import content.SourceList;
import repositories.ApiService;
import controller.PlayerActivityApi;
import settings.SettingsManager;
import utils.ViewUtils;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a case and anything else falls to the default, so the creator must pair
     * each value with objects of the matching types.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int kind = caseId;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // In this case, target is a play-request callback, payload the chosen entry
                    // and extra the hosting activity.
                    ChatConfig.PlayRequestCallback callback = (ChatConfig.PlayRequestCallback) target;
                    ChoiceItem choice = (ChoiceItem) payload;
                    Context context = (Context) extra;
                    ApiService service = callback.outer.apiService;
                    // The download id is stored as text; a non-numeric id throws
                    // NumberFormatException before any lookup.
                    int parseInt = Integer.parseInt(choice.download.id);
                    // The DAO result is observed with the activity as lifecycle owner, so the
                    // launcher gets the row only while that activity is alive.
                    service.mediaDao.getById(parseInt).observe((BaseActivity) context, new ExternalPlayerLauncher(callback, context, choice));
                    return;
                }
            case 1:
                {
                    DetailsFragment.DetailsViewHolder holder = (DetailsFragment.DetailsViewHolder) target;
                    String url = (String) payload;
                    Dialog dialog = (Dialog) extra;
                    DetailsFragment fragment = holder.outer;
                    // Starts playback of the chosen URL with the fragment's media and settings,
                    // then closes the choice dialog.
                    ViewUtils.startPlayer(fragment.context, url, fragment.media, fragment.settingsManager, null, false);
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    CachedItemsAdapter.ItemViewHolder holder = (CachedItemsAdapter.ItemViewHolder) target;
                    CachedItem cached = (CachedItem) payload;
                    Dialog dialog = (Dialog) extra;
                    CompositeDisposable scheduler = holder.outer.disposables;
                    // The action is built with case 6, the holder and the cached item.
                    c0_2 listener = new c0_2(6, holder, cached);
                    // subscribeOn runs the action on the computation scheduler. Its disposable
                    // joins the adapter's composite, so clearing that composite cancels the work.
                    scheduler.add(new ActionCompletable(listener).subscribeOn(ComputationScheduler.computation).subscribe());
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    PlaybackLauncher.RewardEarnedListener callback = (PlaybackLauncher.RewardEarnedListener) target;
                    MediaItem3 media = (MediaItem3) payload;
                    Dialog dialog = (Dialog) extra;
                    // The outer launcher holds the player, settings, context and the per-network
                    // ad objects used below.
                    PlaybackLauncher launcher = callback.outer;
                    ((EasyPlexMainPlayer) launcher.playerHost).pausePlayer();
                    SettingsManager activityContext = launcher.settingsManager;
                    // The configured ad network decides which interstitial is shown before playback.
                    String network = activityContext.getSettings().getAdNetwork();
                    Context context = launcher.context;
                    // The AppLovin listener is built with the callback and the media to play.
                    if (context.getString(R.string.applovin).equals(network)) {
                        launcher.appLovinAd.showAd();
                        launcher.appLovinAd.setListener(new AppLovinAdListener(callback, media));
                    } else {
                        // The Vungle, IronSource, Appnext and Unity branches also set the player
                        // controller to not playing, which requires the launcher's context to be
                        // the player activity.
                        boolean isVungle = context.getString(R.string.vungle).equals(network);
                        ItemClickListener host = launcher.playerHost;
                        if (isVungle) {
                            ((EasyPlexMainPlayer) host).pausePlayer();
                            ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                            // Vungle plays the configured placement directly; its reward listener
                            // receives the callback and the media.
                            Vungle.playAd(activityContext.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener2(callback, media));
                        } else if (context.getString(R.string.ironsource).equals(network)) {
                            ((EasyPlexMainPlayer) host).pausePlayer();
                            ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                            // Loading alone does not show the ad; the LevelPlay listener set next
                            // receives the interstitial events with the launcher and media.
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(launcher, media));
                        } else if (context.getString(R.string.appnext).equals(network)) {
                            ((EasyPlexMainPlayer) host).pausePlayer();
                            ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                            (launcher.appnextInterstitial = new Interstitial(context, activityContext.getSettings().getAppnextPlacementId())).loadAd();
                            launcher.appnextInterstitial.showAd();
                            launcher.appnextInterstitial.setOnAdLoadedCallback(new AdLoadedListener2(2));
                            launcher.appnextInterstitial.setOnAdOpenedCallback(new AdOpenedCallback(2));
                            launcher.appnextInterstitial.setOnAdClickedCallback(new AdClickedCallback(2));
                            // Only the closed callback carries the launcher and media; the loaded,
                            // opened, clicked and error callbacks get fixed case numbers only.
                            launcher.appnextInterstitial.setOnAdClosedCallback(new AdClosedListener(launcher, media, 1));
                            launcher.appnextInterstitial.setOnAdErrorCallback(new AdErrorListener(1));
                        } else if (context.getString(R.string.unityads).equals(network)) {
                            ((EasyPlexMainPlayer) host).pausePlayer();
                            ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                            // Without a Unity ad unit id, the user gets a not-ready toast and no
                            // ad is loaded.
                            if (activityContext.getSettings().getUnityAdUnitId() == null) {
                                ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                UnityAds.load(activityContext.getSettings().getUnityAdUnitId(), new UnityAdsLoadListener(launcher, media));
                            }
                        } else if (context.getString(R.string.admob).equals(network)) {
                            ((EasyPlexMainPlayer) host).pausePlayer();
                            AdRequest request = new AdRequest.Builder().build();
                            // AdMob loads asynchronously; AdMobLoadCallback gets the launcher and
                            // media to use when the load completes.
                            InterstitialAd.load(context, activityContext.getSettings().getAdmobInterstitialId(), request, new AdMobLoadCallback(launcher, media));
                        } else if (context.getString(R.string.facebook).equals(network)) {
                            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, activityContext.getSettings().getFacebookInterstitialId());
                            FacebookInterstitialListener3 listener = new FacebookInterstitialListener3(launcher, ad, media);
                            // The listener is attached through the load config and also keeps a
                            // reference to the ad object itself.
                            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                        } else if (context.getString(R.string.appodeal).equals(network)) {
                            // For Appodeal, this branch only registers callbacks; it does not call
                            // load or show.
                            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(launcher, media));
                        }
                    }
                    // The dialog closes for every network, including an unmatched name that
                    // triggers no ad.
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    String key = (String) payload;
                    String value = (String) extra;
                    // This click only installs a new handler on the action button; the stream
                    // action runs on a later tap of that button.
                    activity.binding.actionButton.setOnClickListener(new StreamClickListener(1, activity, key, value));
                    return;
                }
            case 5:
                {
                    DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback wrapper = (DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback) target;
                    SourceList sources = (SourceList) payload;
                    Dialog dialog = (Dialog) extra;
                    DownloadAdapter.DownloadAdapterHolder holder = wrapper.outer;
                    // Only the first episode of the first season is downloaded; an empty season or
                    // episode list makes get(0) throw IndexOutOfBoundsException.
                    ViewUtils.startDownload(holder.outer.context, ((Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(0)).getLink(), (Season) sources.getSeasons().get(0),
                            holder.outer.settingsManager);
                    // hide only makes the dialog invisible, whereas the other cases dismiss
                    // theirs.
                    dialog.hide();
                    return;
                }
            default:
                // Any other caseId passes the three fields, cast to the shipping adapter types,
                // together with the view to the holder's static helper.
                ShippingMethodsAdapter.ItemViewHolder.c((ShippingMethodsAdapter.ShippingMethodsAdapterClickListener) target,
                        (ShippingMethodsAdapter) payload, (ShippingMethodsAdapter.ItemViewHolder) extra, view);
                return;
        }
    }

    /**
     * The arguments are caseId, then the objects stored as target, payload and extra, in that
     * order.
     */
    public MultiClickListener(int caseId, Object target, Object payload, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
