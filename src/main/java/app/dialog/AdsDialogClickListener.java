/*
 * Routes a click on a dialog button to one of eleven actions chosen by the integer kind. Each
 * action casts the stored target and item to the types it expects. Kinds 0 to 9 have their own
 * cases, and any other value runs the default, which plays the first download of a media item. The
 * actions send a comment, start playback of a stream, episode, season or download, remove a
 * continue-watching or favorite entry, or (kinds 6 and 7) show an interstitial from the ad network
 * named in settings before continuing with a media item. Removals are subscribed on the IO
 * scheduler, and every kind except 0 closes the dialog without waiting for them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.callbacks2.AdClickedCallback;
import app.ui.callbacks2.AdLoadedListener2;
import app.ui.callbacks2.AdOpenedCallback;
import app.ads.AdClosedAction;
import app.ads.AdErrorListener;
import app.ads.MovieAdmobLoadCallback;
import app.ads.AppLovinAdListener2;
import app.ads.AppLovinHiddenListener;
import app.ads.MovieAppodealListener;
import app.ads.EpisodeListAdapter;
import app.ads.FacebookInterstitialListener;
import app.ads.IronSourceAdListener;
import app.ads.PlayerMoviesAdapter;
import app.ads.RatingAdmobLoadCallback;
import app.ads.RatingAppodealListener;
import app.ads.RatingFacebookListener;
import app.ads.RatingFragment;
import app.ads.RatingUnityLoadListener;
import app.ads.UnityRewardLoadListener;
import app.ads.VungleEmptyAdListener;
import app.ads.VungleInterstitialListener;
import app.ads.VungleRewardListener;
import app.callbacks.ActionHandler;
import linkadapters.DownloadLinksAdapter;
import downloads.DownloadAdapter;
import library.ContinueWatchingFragment;
import app.library.ContinueWatchingRemovalObserver;
import app.library.FavoriteRemovalObserver;
import lists.FavoritesFragment;
import downloads.DownloadItem;
import media.MediaItem3;
import models.MediaItem2;
import episodes.Season;
import episodes.Episode;
import controller.PlayerActivityApi;
import repository.MediaRepository;
import app.rx.completable.ActionCompletable;
import io.reactivex.disposables.Disposable;
import app.rx.scheduler.Schedulers;
import settings.SettingsManager;
import app.streaming.EpisodeCardAdapter;
import app.ui.callbacks2.CommentsFragment.PlayerFragmentCallback;
import app.ui.callbacks2.StreamSourceObserver;
import utils.ViewUtils;

/**
 * All four fields are final and set once in the constructor, so an instance performs the same
 * action on the same objects every time it is clicked.
 */
public final class AdsDialogClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values 0 to 9 have their own case, and every other value, for
     * example 10 or -1, runs the default download-playback case.
     */
    public final int kind;
    /**
     * Owner of the action: a fragment, activity, view holder or observer. Its runtime type must
     * match the cast in the chosen case, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Data the action works on, such as the EditText for kind 0, a Season for kind 8 or a media
     * item for the ad kinds. Like target, it must match the case's cast.
     */
    public final Object item;
    /**
     * Kinds 1, 2, 8, 9 and the default call hide, which only makes the window invisible. Kinds 3
     * to 7 call dismiss. Kind 0 leaves the dialog open.
     */
    public final Dialog dialog;

    /**
     * Parameters come in the order target, item, dialog, kind, which differs from the field order,
     * so callers must pass kind last.
     */
    public AdsDialogClickListener(Object target, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object target = this.target;
        switch(kind) {
            case 0:
                // Kind 0 sends the typed text as a comment. The target is the comments fragment
                // and the item is the input field.
                CommentsFragment fragment = (CommentsFragment)target;
                EditText editText = (EditText)item;
                editText.getText();
                // Nothing is sent only when the field has no text object. An empty string still
                // passes this check and is sent.
                if (editText.getText() != null) {
                    // The sender label falls back from display name to email to the literal
                    // "User". A user with a null or empty name but a set email is labeled by the
                    // email, and one with neither gets "User".
                    String name = fragment.authManager.getUser().getName();
                    String email = fragment.authManager.getUser().getEmail();
                    if (!TextUtils.isEmpty(name)) {
                        fragment.messageViewModel.sendMessage(name, editText.getText().toString());
                    } else if (!TextUtils.isEmpty(email)) {
                        fragment.messageViewModel.sendMessage(email, editText.getText().toString());
                    } else {
                        fragment.messageViewModel.sendMessage("User", editText.getText().toString());
                    }

                    // Observes the send result with the activity as lifecycle owner, handing the
                    // fragment and this dialog to the observer with selector 1. A new observer is
                    // registered on every send.
                    fragment.messageViewModel.messageResult.observe(fragment.requireActivity(), new SeekBarSumTextListenerC(fragment, dialog, 1));
                }
                break;
            case 1:
                // Kind 1 plays the chosen stream through the observer's holder, passing the item's
                // own link.
                StreamSourceObserver sourceObserver = (StreamSourceObserver)target;
                MediaItem2 streamItem = (MediaItem2)item;
                String streamLink = streamItem.getLink();
                PlayerFragmentCallback.playMedia(sourceObserver.holder, streamItem, streamLink);
                dialog.hide();
                break;
            case 2:
                // Kind 2 streams an episode using the adapter's context and app configuration,
                // reached through the holder's outer reference.
                EpisodeCardAdapter.EpisodeViewHolder episodeHolder = (EpisodeCardAdapter.EpisodeViewHolder)target;
                MediaItem2 episodeItem = (MediaItem2)item;
                EpisodeCardAdapter episodeAdapter = episodeHolder.outer;
                ViewUtils.streamEpisode(episodeAdapter.context, episodeItem.getLink(), episodeItem, episodeAdapter.appConfig);
                dialog.hide();
                break;
            case 3:
                // Kind 3 hands the selected download and its link to the link holder.
                DownloadLinksAdapter.LinkViewHolder detailsHolder = (DownloadLinksAdapter.LinkViewHolder)target;
                DownloadItem downloadItem = (DownloadItem)item;
                detailsHolder.onDownloadSelected(downloadItem, downloadItem.getLink());
                dialog.dismiss();
                break;
            case 4:
                // Kind 4 removes a continue-watching entry remotely, identified by the media id.
                ContinueWatchingFragment.ContinueWatchingHolder continueHolder = (ContinueWatchingFragment.ContinueWatchingHolder)target;
                MediaItem3 continueMedia = (MediaItem3)item;
                MediaRepository repository = continueHolder.outer.mediaRepository;
                String continueId = continueMedia.getId();
                // The delete request runs on the IO scheduler, and
                // ContinueWatchingRemovalObserver, built with the holder, receives its outcome.
                android.support.v4.media.d_2.i(repository.api.deleteContinueWatching(continueId).subscribeOn(Schedulers.IO)).subscribe(new ContinueWatchingRemovalObserver(continueHolder));
                // Dismisses at once without waiting for the request. The next statement schedules
                // work on the main looper 300 ms later, with the holder and selector 7, also
                // regardless of the request's progress.
                dialog.dismiss();
                (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.m_2(continueHolder, 7), 300L);
                break;
            case 5:
                // Kind 5 removes a favorite. Which store is touched depends on a setting and on
                // the login state.
                FavoritesFragment.FavoritesHolder favoritesHolder = (FavoritesFragment.FavoritesHolder)target;
                entities.MediaEntity favoriteMedia = (entities.MediaEntity)item;
                FavoritesFragment favoritesFragment = favoritesHolder.outer;
                // Remote removal needs both the online-favorites setting equal to 1 and a non-null
                // access token. A setting of 1 with no token, or a setting of 0, takes the local
                // branch.
                if (favoritesFragment.settingsManager.getSettings().getFavoritesOnline() == 1 && favoritesFragment.authManager.getAuth().getAccessToken() != null) {
                    String favoriteId = favoriteMedia.getId();
                    // Sends a remote delete by media id on the IO scheduler, with the result
                    // delivered to FavoriteRemovalObserver built with the holder. Dismissal and a
                    // 300 ms delayed main-thread task with selector 8 follow without waiting for
                    // it.
                    android.support.v4.media.d_2.i(favoritesFragment.mediaRepository.api.removeFavorite(favoriteId).subscribeOn(Schedulers.IO)).subscribe(new FavoriteRemovalObserver(favoritesHolder));
                    dialog.dismiss();
                    (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.m_2(favoritesHolder, 8), 300L);
                } else {
                    // Local branch: the removal action, built with selector 11 from the holder and
                    // the entity, runs as a Completable on the IO scheduler.
                    com.applovin.exoplayer2.a.o_2 removeAction = new com.applovin.exoplayer2.a.o_2(11, favoritesHolder, favoriteMedia);
                    Disposable disposable = new ActionCompletable(removeAction).subscribeOn(Schedulers.IO).subscribe();
                    // The subscription is kept in the fragment's disposables, so it can be
                    // disposed together with the fragment's other subscriptions.
                    favoritesFragment.disposables.add(disposable);
                    dialog.dismiss();
                }
                break;
            case 6:
                // Kind 6 shows an interstitial from the configured ad network before handing the
                // chosen movie on. The player is paused before any network is checked.
                PlayerMoviesAdapter.MovieViewHolder movieHolder = (PlayerMoviesAdapter.MovieViewHolder)target;
                MediaItem3 movieMedia = (MediaItem3)item;
                PlayerMoviesAdapter moviesAdapter = movieHolder.outer;
                // playerHost must be an EasyPlexMainPlayer, or this cast throws
                // ClassCastException.
                EasyPlexMainPlayer moviePlayer = (EasyPlexMainPlayer)(moviesAdapter.playerHost);
                moviePlayer.pausePlayback();
                SettingsManager movieSettings = moviesAdapter.preferences;
                // The network name is compared with string resources in a fixed order, and the
                // first match wins. A name that matches none shows no ad and only dismisses the
                // dialog.
                String movieNetwork = movieSettings.getSettings().getAdNetwork();
                Context movieContext = moviesAdapter.context;
                if (movieContext.getString(R.string.applovin).equals(movieNetwork)) {
                    // Shows the adapter's already created AppLovin interstitial, then attaches the
                    // listener that receives the holder and the movie.
                    moviesAdapter.maxInterstitialAd.showAd();
                    moviesAdapter.maxInterstitialAd.setListener(new AppLovinAdListener2(movieHolder, movieMedia));
                } else if (movieContext.getString(R.string.vungle).equals(movieNetwork)) {
                    // Vungle: a load request whose listener takes no holder is followed at once by
                    // a play request whose listener carries the holder and the movie. Both use the
                    // configured interstitial id.
                    Vungle.loadAd(movieSettings.getSettings().getVungleInterstitialId(), new VungleEmptyAdListener());
                    Vungle.playAd(movieSettings.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleRewardListener(movieHolder, movieMedia));
                } else if (movieContext.getString(R.string.ironsource).equals(movieNetwork)) {
                    // ironSource starts an interstitial load and registers the LevelPlay listener
                    // carrying the holder and the movie. Nothing here calls show.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(movieHolder, movieMedia));
                } else if (movieContext.getString(R.string.appnext).equals(movieNetwork)) {
                    // Appnext: a new interstitial for the configured placement replaces any
                    // previous one on the adapter. It is loaded and shown before its callbacks are
                    // set.
                    moviesAdapter.interstitialAd = new Interstitial(movieContext, movieSettings.getSettings().getAppnextPlacementId());
                    moviesAdapter.interstitialAd.loadAd();
                    moviesAdapter.interstitialAd.showAd();
                    moviesAdapter.interstitialAd.setOnAdLoadedCallback(new AdLoadedListener2(1));
                    moviesAdapter.interstitialAd.setOnAdOpenedCallback(new AdOpenedCallback(1));
                    moviesAdapter.interstitialAd.setOnAdClickedCallback(new AdClickedCallback(1));
                    // Only the closed callback carries the holder and the movie (selector 0). The
                    // loaded, opened and clicked callbacks get selector 1, and the error callback
                    // gets selector 0.
                    moviesAdapter.interstitialAd.setOnAdClosedCallback(new AdClosedAction(movieHolder, movieMedia, 0));
                    moviesAdapter.interstitialAd.setOnAdErrorCallback(new AdErrorListener(0));
                } else if (movieContext.getString(R.string.unityads).equals(movieNetwork)) {
                    ((EasyPlexMainPlayer)moviePlayer).pausePlayback();
                    ((PlayerActivityApi)(((EasyPlexMainPlayer)movieContext).getPlayerController())).setPlaying(false);
                    // Unity Ads: the preceding statements pause again and mark the player
                    // controller as not playing. This casts the adapter context to
                    // EasyPlexMainPlayer, so that context must be the player activity itself. The
                    // load listener carries the holder and the movie.
                    UnityAds.load(movieSettings.getSettings().getUnityInterstitialId(), new UnityRewardLoadListener(movieHolder, movieMedia));
                } else if (movieContext.getString(R.string.admob).equals(movieNetwork)) {
                    moviePlayer.pausePlayback();
                    AdRequest movieRequest = new AdRequest.Builder().build();
                    // AdMob loads asynchronously with an empty request. MovieAdmobLoadCallback
                    // receives the result together with the holder and the movie.
                    InterstitialAd.load(movieContext, movieSettings.getSettings().getAdmobInterstitialId(), movieRequest, new MovieAdmobLoadCallback(movieHolder, movieMedia));
                } else if (movieContext.getString(R.string.facebook).equals(movieNetwork)) {
                    com.facebook.ads.InterstitialAd movieFacebookAd = new com.facebook.ads.InterstitialAd(movieContext, movieSettings.getSettings().getFacebookInterstitialId());
                    final FacebookInterstitialListener movieFacebookListener = new FacebookInterstitialListener(movieHolder, movieFacebookAd, movieMedia);
                    // Facebook: the listener, given the holder, the ad object and the movie, is
                    // attached through the load configuration, so it sees the load result.
                    movieFacebookAd.loadAd(movieFacebookAd.buildLoadAdConfig().withAdListener(movieFacebookListener).build());
                } else if (movieContext.getString(R.string.appodeal).equals(movieNetwork)) {
                    // Appodeal only registers interstitial callbacks carrying the holder and the
                    // movie. No load or show call is made here.
                    Appodeal.setInterstitialCallbacks(new MovieAppodealListener(movieHolder, movieMedia));
                }

                // Dismissal follows every branch, whether or not an ad was started.
                dialog.dismiss();
                break;
            case 7:
                // Kind 7 mirrors kind 6 for the rating screen, with rating-specific listeners,
                // several of which take the fragment instead of the holder.
                RatingFragment.RatingHolder ratingHolder = (RatingFragment.RatingHolder)target;
                MediaItem3 ratingMedia = (MediaItem3)item;
                RatingFragment ratingFragment = ratingHolder.outer;
                EasyPlexMainPlayer ratingPlayer = (EasyPlexMainPlayer)(ratingFragment.playerHost);
                ratingPlayer.pausePlayback();
                SettingsManager ratingSettings = ratingFragment.preferences;
                String ratingNetwork = ratingSettings.getSettings().getAdNetwork();
                Context ratingContext = ratingFragment.context;
                if (ratingContext.getString(R.string.applovin).equals(ratingNetwork)) {
                    ratingFragment.maxInterstitialAd.showAd();
                    ratingFragment.maxInterstitialAd.setListener(new AppLovinHiddenListener(ratingHolder, ratingMedia));
                } else if (ratingContext.getString(R.string.vungle).equals(ratingNetwork)) {
                    // Vungle: plays without a preceding load call in this case.
                    Vungle.playAd(ratingSettings.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleInterstitialListener(ratingHolder, ratingMedia));
                } else if (ratingContext.getString(R.string.ironsource).equals(ratingNetwork)) {
                    IronSource.loadInterstitial();
                    // The LevelPlay listener here is an EpisodeListAdapter built from the fragment
                    // and the media.
                    IronSource.setLevelPlayInterstitialListener(new EpisodeListAdapter(ratingFragment, ratingMedia));
                } else if (ratingContext.getString(R.string.appnext).equals(ratingNetwork)) {
                    // Appnext: shows the fragment's existing interstitial, so that field must
                    // already be set. The loaded, opened and clicked callbacks use selector 2,
                    // while the closed and error callbacks use 1.
                    ratingFragment.interstitialAd.showAd();
                    ratingFragment.interstitialAd.setOnAdLoadedCallback(new AdLoadedListener2(2));
                    ratingFragment.interstitialAd.setOnAdOpenedCallback(new AdOpenedCallback(2));
                    ratingFragment.interstitialAd.setOnAdClickedCallback(new AdClickedCallback(2));
                    ratingFragment.interstitialAd.setOnAdClosedCallback(new AdClosedAction(ratingHolder, ratingMedia, 1));
                    ratingFragment.interstitialAd.setOnAdErrorCallback(new AdErrorListener(1));
                } else if (ratingContext.getString(R.string.unityads).equals(ratingNetwork)) {
                    ((EasyPlexMainPlayer)ratingPlayer).pausePlayback();
                    ((PlayerActivityApi)(((EasyPlexMainPlayer)ratingContext).getPlayerController())).setPlaying(false);
                    // A missing Unity interstitial id shows a not-ready toast instead of loading,
                    // and the player stays paused.
                    if (ratingSettings.getSettings().getUnityInterstitialId() == null) {
                        ViewUtils.showToast(ratingContext, ratingContext.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(ratingSettings.getSettings().getUnityInterstitialId(), new RatingUnityLoadListener(ratingFragment, ratingMedia));
                    }
                } else if (ratingContext.getString(R.string.admob).equals(ratingNetwork)) {
                    ratingPlayer.pausePlayback();
                    AdRequest ratingRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(ratingContext, ratingSettings.getSettings().getAdmobInterstitialId(), ratingRequest, new RatingAdmobLoadCallback(ratingFragment, ratingMedia));
                } else if (ratingContext.getString(R.string.facebook).equals(ratingNetwork)) {
                    com.facebook.ads.InterstitialAd ratingFacebookAd = new com.facebook.ads.InterstitialAd(ratingContext, ratingSettings.getSettings().getFacebookInterstitialId());
                    final RatingFacebookListener ratingFacebookListener = new RatingFacebookListener(ratingFragment, ratingFacebookAd, ratingMedia);
                    ratingFacebookAd.loadAd(ratingFacebookAd.buildLoadAdConfig().withAdListener(ratingFacebookListener).build());
                } else if ("Appodeal".equals(ratingNetwork)) {
                    // This branch matches the literal text "Appodeal" rather than a string
                    // resource, then only registers callbacks.
                    Appodeal.setInterstitialCallbacks(new RatingAppodealListener(ratingFragment, ratingMedia));
                }

                // Dismissed after any branch, including a skipped Unity load.
                dialog.dismiss();
                break;
            case 8:
                // Kind 8 plays the first video of the season, cast to Episode, using the handler's
                // context and settings. The season needs at least one video.
                ActionHandler.DetailsListener detailsListener = (ActionHandler.DetailsListener)target;
                Season season = (Season)item;
                ActionHandler actionHandler = detailsListener.outer;
                ViewUtils.playSeasonEpisode(actionHandler.context, ((Episode)season.getVideos().get(0)).getLink(), season, actionHandler.settingsManager);
                dialog.hide();
                break;
            case 9:
                // Kind 9 plays the item's own link from the episode details activity.
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity)target;
                MediaItem2 detailsEpisode = (MediaItem2)item;
                ViewUtils.playEpisode(episodeActivity, detailsEpisode.getLink(), detailsEpisode, episodeActivity.settingsManager);
                dialog.hide();
                break;
            default:
                // Default case, reached for any kind outside 0 to 9. It plays the media with the
                // link of its first download, so the downloads list must not be empty.
                DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder actionHolder = (DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder)target;
                MediaItem3 downloadMedia = (MediaItem3)item;
                DownloadAdapter.DownloadAdapterHolder adapterHolder = actionHolder.outer;
                Context downloadContext = adapterHolder.outer.context;
                String downloadLink = ((DownloadItem)downloadMedia.getDownloads().get(0)).getLink();
                ViewUtils.playMedia(downloadContext, downloadMedia, adapterHolder.outer.settingsManager, downloadLink);
                dialog.hide();
        }

    }
}
