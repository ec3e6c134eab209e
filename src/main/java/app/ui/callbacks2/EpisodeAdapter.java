/*
 * Binds paged MediaItem2 episodes into rows that show the episode image and a season-and-episode
 * title, and wires the play and action buttons to listeners. The first bind also initializes the
 * Appodeal SDK when the settings allow it, and starts loading a rewarded ad into the adapter's
 * rewardedAd field. The inner view holder turns a chosen episode into playback. Kind "1" opens an
 * embed page. Otherwise, mode 1 goes to a link-resolving callback, a connected cast session gets a
 * queue popup, and player mode 1 gets a player-choice sheet; any other case starts the player
 * activity directly. The playback paths store the item's stream key in currentKey and build a
 * History record in currentMedia, which is inserted through the history DAO on
 * ComputationScheduler.DEFAULT, with each subscription kept in disposables.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.DismissClickListener;
import actions.IndexedMediaListener;
import actions.MediaChoiceListener;
import actions.MediaOptionListener;
import app.ui.listeners.SimpleDismissListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import cast.CastSessionManager;
import completable.ActionCompletable;
import utils.AppConfig;
import databinding.ItemEpisodesGenresBinding;
import db.PlaybackRequest;
import dialogs.DialogUtils;
import io.reactivex.disposables.CompositeDisposable;
import entities.History;
import extractor.ActionCallback;
import handlers.MediaDialogListener;
import logging.Logger;
import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;
import models.MediaItem2;
import androidx.paging.PagedListAdapter;
import repositories.ApiService;
import repository.CacheRepository;
import schedulers.ComputationScheduler;
import tasks.CompletionListener;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class EpisodeAdapter extends PagedListAdapter {
    /**
     * Diffing treats two items as the same row when their ids are equal, and as unchanged when
     * MediaItem2.equals holds. The first item's id must be non-null, since equals is called on it.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object mediaItem, @NotNull Object otherItem) {
            return ((MediaItem2) mediaItem).equals((MediaItem2) otherItem);
        }

        @Override
        public final boolean areItemsTheSame(Object mediaItem, Object otherItem) {
            MediaItem2 first = (MediaItem2) mediaItem;
            MediaItem2 second = (MediaItem2) otherItem;
            return first.getId().equals(second.getId());
        }
    };
    /**
     * appConfig and settingsManager are both assigned the same SettingsManager in the constructor;
     * the code here reads settings only through appConfig.
     */
    public final SettingsManager appConfig;
    public final SettingsManager settingsManager;
    public final Context context;
    /**
     * Holds the subscriptions of the history inserts started by playAnime and playDirectSource.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to true on the first bind whether or not Appodeal was initialized, so the SDK setup and
     * the rewarded-ad request each happen at most once per adapter instance.
     */
    public boolean appodealInitialized = false;
    /**
     * Stream key of the episode most recently handled. handleItemClick, loadStreamLinks and
     * playAnime set it from the item, and both playback methods copy it into the PlaybackRequest
     * and the History key. playDirectSource reads it without setting it.
     */
    public String currentKey;
    public String idSerie;
    /**
     * The last History record built by playAnime or playDirectSource. It is null until one of them
     * runs, and run() inserts whatever it holds at call time.
     */
    public History currentMedia;
    public final CacheRepository apiClient;
    public final Settings2 configStore;
    public final ApiService repository;
    /**
     * Null until a load succeeds. A failed load sets it back to null, and loadRewardedAd only
     * requests an ad while it is null.
     */
    public RewardedAd rewardedAd;
    public final AdManager sessionStore;
    /** The account and session the premium gate of a row reads, and the settings under their own name. */
    public final managers.AuthManager authManager;
    public final app.managers.TokenManager tokenManager;

    /**
     * The activity is kept as the adapter's context. The first bind casts it to BaseActivity for
     * Appodeal.initialize, so it must be a BaseActivity whenever that setup runs. AuthManager and
     * TokenManager are created here from the same activity.
     */
    public EpisodeAdapter(FragmentActivity context, CacheRepository apiClient, ApiService repository, AdManager sessionStore, SettingsManager appConfig, Settings2 configStore) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.configStore = configStore;
        this.appConfig = appConfig;
        this.settingsManager = appConfig;
        this.apiClient = apiClient;
        this.authManager = new managers.AuthManager(context);
        this.tokenManager = new app.managers.TokenManager(context);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        EpisodeAdapter adapterRef = episodeViewHolder.adapterRef();
        MediaItem2 mediaItem = (MediaItem2) adapterRef.getItem(i2);
        // Ad SDK setup runs once, on the first bind
        if (!adapterRef.appodealInitialized) {
            SettingsManager activityContext = adapterRef.appConfig;
            // Setup also needs a non-null Appodeal key. The flag below is set even when this check
            // fails, so a missing key is not retried on later binds of this adapter.
            if (androidx.activity.j_2.h(activityContext, "Appodeal") && activityContext.getSettings().getAppodealKey() != null) {
                Appodeal.initialize((BaseActivity) adapterRef.context, activityContext.getSettings().getAppodealKey(), 128, new AdInitListener(0));
            }
            adapterRef.appodealInitialized = true;
            // The rewarded ad is requested inside this once-only block, so later binds never
            // request another one from here.
            episodeViewHolder.loadRewardedAd();
        }
        // Glide loads the image as a center-cropped bitmap and keeps both the source and the
        // transformed result in its disk cache (DiskCacheStrategy.ALL). It cross-fades the image
        // in and shows the app background color until the image arrives.
        com.bumptech.glide.Glide.with(adapterRef.context).asBitmap().load(mediaItem.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).placeholder(R.color.app_background).into(episodeViewHolder.binding.episodeImage);
        episodeViewHolder.binding.actionButton.setOnClickListener(new com.google.android.material.snackbar.a_2(6, episodeViewHolder, mediaItem));
        // Example: subtitle "Show", season 2, episode 5 and title "Pilot" give "Show : S02E5 :
        // Pilot". Only single-digit seasons get the zero, so season 12 gives "S12".
        episodeViewHolder.binding.episodeTitle.setText(mediaItem.getSubtitle() + " : " + (String.valueOf(mediaItem.getSeason()).length() < 2 ? "S0" : "S") + mediaItem.getSeason() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getTitle());
        // The listener captures i2 at bind time, so the position it hands on is the one the row
        // had when it was last bound.
        episodeViewHolder.binding.playButton.setOnClickListener(new ItemClickListener(episodeViewHolder, mediaItem, i2, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // The row is inflated against the parent for its layout params but is not attached
        // (false), since RecyclerView adds the view itself.
        return new EpisodeViewHolder(ItemEpisodesGenresBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false, null));
    }

    /**
     * Holds one row's binding and runs every playback path for that row. Its methods read and
     * write the enclosing adapter's fields (currentKey, currentMedia, rewardedAd), so the state
     * they touch is adapter-wide, not per row. Implementing Action lets run() serve as an RxJava
     * action.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder implements io.reactivex.functions.Action {
        public static final int VIEW_TYPE;
        public final ItemEpisodesGenresBinding binding;
        /**
         * All three fields, like adapterRef() and getAdapter(), refer to the enclosing adapter.
         */
        public final EpisodeAdapter adapter = EpisodeAdapter.this, outer = EpisodeAdapter.this, this$0 = EpisodeAdapter.this;

        static {
            VIEW_TYPE = 0;
        }

        public EpisodeViewHolder(ItemEpisodesGenresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private EpisodeAdapter adapterRef() {
            return EpisodeAdapter.this;
        }

        final EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }

        /** Plays a series episode (after the premium gate or the ad): the row's item click. */
        public void playSerieEpisode(MediaItem2 mediaItem, int position) {
            handleItemClick(mediaItem, position);
        }

        /** Plays an anime episode (after the premium gate or the ad): its stream links first. */
        public void playAnimeEpisode(MediaItem2 mediaItem) {
            loadStreamLinks(mediaItem);
        }

        /**
         * Passes the same position, item and type straight to showSubscribeDialog.
         */
        public void showWatchAdsDialog(int position, MediaItem2 mediaItem, String type) {
            showSubscribeDialog(position, mediaItem, type);
        }

        /**
         * Continues on the series path: playSerieEpisode calls handleItemClick with the same
         * position.
         */
        public void onSerieRewarded(MediaItem2 mediaItem, int position) {
            playSerieEpisode(mediaItem, position);
        }

        /**
         * Continues on the anime path: playAnimeEpisode fetches stream links through
         * loadStreamLinks.
         */
        public void onMovieRewarded(MediaItem2 mediaItem) {
            playAnimeEpisode(mediaItem);
        }

        /** The interstitial shown before playback was dismissed: playback goes on as after a reward. */
        public void onSerieDismissed(MediaItem2 mediaItem, int position) {
            onSerieRewarded(mediaItem, position);
        }

        /**
         * Mirrors onSerieDismissed for the anime path: a dismissal ends the same way as
         * onMovieRewarded.
         */
        public void onItemDismissed(MediaItem2 mediaItem) {
            onMovieRewarded(mediaItem);
        }

        /** Saves the adapter's current history record. */
        @Override
        public void run() {
            // The insert runs synchronously on the calling thread and reads currentMedia at call
            // time, so a later playback that replaces the field changes what gets saved.
            // currentMedia must be non-null by then.
            EpisodeAdapter.this.repository.historyDao.insert(EpisodeAdapter.this.currentMedia);
        }

        /**
         * Static, so the holder is passed explicitly. It stores the item's stream key, starts the
         * player activity with a request of type "anime" whose link is str, and then builds and
         * saves a History record. getPriority(), getProgress() and getDuration() are unboxed, so
         * they must be non-null.
         */
        public static void playAnime(EpisodeViewHolder holder, MediaItem2 mediaItem, String str) {
            String streamKey = mediaItem.getStreamKey();
            EpisodeAdapter episodeAdapter = holder.adapterRef();
            episodeAdapter.currentKey = streamKey;
            String description = mediaItem.getDescription();
            int seasonIndex = mediaItem.getSeasonIndex();
            String string = String.valueOf(mediaItem.getEpisodeNumber());
            String valueOf = String.valueOf(mediaItem.getEpisodeIndex());
            String title = mediaItem.getTitle();
            String imageUrl = mediaItem.getImageUrl();
            String backdrop = mediaItem.getBackdrop();
            String title2 = "S0" + mediaItem.getSeason() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getTitle();
            float rating = mediaItem.getRating();
            Context context = episodeAdapter.context;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // The request's numeric episode argument and several string arguments come from
            // getEpisodeIndex() and seasonIndex, where playDirectSource uses getEpisodeCount() and
            // getEpisodeTotal(). One argument is fixed at 0, and the key is the currentKey set
            // above.
            intent.putExtra("easyplex_media_key", PlaybackRequest.build(String.valueOf(mediaItem.getId()), null, backdrop, "anime", (String.valueOf(mediaItem.getSeason()).length() < 2 ? "S0" : "S") + mediaItem.getSeason() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getTitle(), str, imageUrl, null, Integer.valueOf(mediaItem.getEpisodeIndex()), String.valueOf(mediaItem.getSeason()), valueOf, String.valueOf(seasonIndex), title, mediaItem.getSourceUrl(), Integer.valueOf(0), String.valueOf(mediaItem.getEpisodeIndex()), mediaItem.getLanguage(), mediaItem.getPriority().intValue(), description, mediaItem.getPoster(), mediaItem.getProgress().intValue(), mediaItem.getDuration().intValue(), episodeAdapter.currentKey, mediaItem.getSubtitle(), rating, mediaItem.getServerId(), mediaItem.getServerName(), mediaItem.getServerType()));
            context.startActivity(intent);
            // The record is built only after startActivity returns, so a failure to start the
            // player leaves currentMedia as it was. The fields set below overwrite or extend the
            // constructor's values.
            episodeAdapter.currentMedia = new History(String.valueOf(mediaItem.getId()), String.valueOf(mediaItem.getId()), mediaItem.getImageUrl(), title2, "", "");
            AdManager adManager = episodeAdapter.sessionStore;
            // referrer is set only when the ad session has a tracking id; otherwise it keeps
            // whatever value History gives it by default.
            if (adManager.getSession().getTrackingId() != null) {
                episodeAdapter.currentMedia.referrer = String.valueOf(adManager.getSession().getTrackingId());
            }
            episodeAdapter.currentMedia.setRating(rating);
            episodeAdapter.currentMedia.subtitle = mediaItem.getSubtitle();
            episodeAdapter.currentMedia.setImageUrl(mediaItem.getPoster());
            episodeAdapter.currentMedia.setTitle(title2);
            episodeAdapter.currentMedia.setImage(mediaItem.getImageUrl());
            episodeAdapter.currentMedia.episodeNumber = String.valueOf(mediaItem.getEpisodeNumber());
            episodeAdapter.currentMedia.seasonNumber = String.valueOf(seasonIndex);
            episodeAdapter.currentMedia.seasonIndex = seasonIndex;
            episodeAdapter.currentMedia.mediaType = "anime";
            episodeAdapter.currentMedia.setId(String.valueOf(mediaItem.getId()));
            // The anime record always starts at position 0, whereas playDirectSource stores the
            // row position.
            episodeAdapter.currentMedia.position = 0;
            episodeAdapter.currentMedia.quality = valueOf;
            episodeAdapter.currentMedia.name = mediaItem.getTitle();
            episodeAdapter.currentMedia.language = valueOf;
            episodeAdapter.currentMedia.mediaId = String.valueOf(mediaItem.getId());
            episodeAdapter.currentMedia.seasonLabel = String.valueOf(mediaItem.getSeason());
            episodeAdapter.currentMedia.seasonNumber = String.valueOf(seasonIndex);
            episodeAdapter.currentMedia.sourceUrl = mediaItem.getSourceUrl();
            episodeAdapter.currentMedia.setDescription(description);
            episodeAdapter.currentMedia.setStatus(mediaItem.getLanguage());
            episodeAdapter.currentMedia.key = episodeAdapter.currentKey;
            // The record is copied into a final local so the background insert saves this record,
            // even if another tap replaces currentMedia before the insert runs.
            final History record = episodeAdapter.currentMedia;
            // The DAO insert is wrapped in an ActionCompletable and subscribed on
            // ComputationScheduler.DEFAULT instead of the calling thread. Its Disposable is added
            // to the adapter's disposables.
            episodeAdapter.disposables.add(new ActionCompletable(() -> episodeAdapter.repository.historyDao.insert(record)).subscribeOn(ComputationScheduler.DEFAULT).subscribe());
        }

        /**
         * Static, with the holder passed explicitly. It opens an ActionCallback for the item's
         * link, and the listener built from the holder and item receives the result.
         */
        public static void showDownloadDialog(EpisodeViewHolder holder, MediaItem2 mediaItem) {
            EpisodeAdapter episodeAdapter = holder.adapterRef();
            Context context = episodeAdapter.context;
            ActionCallback actionCallback = new ActionCallback(context);
            SettingsManager activityContext = episodeAdapter.appConfig;
            // sharedKey and serverKey are static, so every ActionCallback shares them. The shared
            // key is written only when the settings hold one and the second check passes;
            // otherwise the value left by an earlier call stays in place.
            if (activityContext.getSettings().getSharedKey() != null && !androidx.appcompat.widget.m1_2.m(activityContext)) {
                ActionCallback.sharedKey = activityContext.getSettings().getSharedKey();
            }
            ActionCallback.serverKey = AppConfig.SERVER_KEY;
            actionCallback.callback = new EasyPlexClickListener(holder, mediaItem);
            actionCallback.show(mediaItem.getLink());
        }

        /**
         * Shows the subscribe dialog with three actions: watch ads to play, go pro, and close. The
         * watch-ads listener gets the item, the position i2, the type str and the dialog. The
         * width and height of -2 are WRAP_CONTENT, and these attributes are applied to the window
         * after show.
         */
        public final void showSubscribeDialog(int i2, MediaItem2 mediaItem, String str) {
            Dialog dialog = new Dialog(EpisodeAdapter.this.context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_subscribe, false));
            DialogUtils.applyLayout(dialog, layoutParams);
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener5(this, mediaItem, i2, str, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(2, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }

        /**
         * Routes a tapped episode. Kind "1" opens the link in EmbedActivity. Otherwise, mode 1
         * resolves the link through an ActionCallback, a connected cast session gets a queue
         * popup, player mode 1 shows a player-choice sheet, and any other case plays the link
         * directly. getKind() must be non-null.
         */
        public final void handleItemClick(final MediaItem2 mediaItem, final int i2) {
            String streamKey = mediaItem.getStreamKey();
            EpisodeAdapter episodeAdapter = EpisodeAdapter.this;
            episodeAdapter.currentKey = streamKey;
            int i3 = 0;
            if (!mediaItem.getKind().equals("1")) {
                Context context = episodeAdapter.context;
                // Mode 1 links are resolved first; QualitySelectListener receives the result, and
                // nothing else in this method runs.
                if (mediaItem.getMode() == 1) {
                    ActionCallback actionCallback = new ActionCallback(context);
                    actionCallback.callback = new QualitySelectListener(this, mediaItem);
                    actionCallback.show(mediaItem.getLink());
                    return;
                }
                // Without a connected cast session, playback stays on the device.
                Session currentCastSession = android.support.v4.media.a_2.h(context);
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    if (episodeAdapter.appConfig.getSettings().getPlayerMode() == 1) {
                        Dialog dialog = com.google.android.gms.internal.ads.a_2.b(context, 1, R.layout.dialog_bottom_stream, false);
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
                        DialogUtils.applyLayout(dialog, layoutParams);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits
                        // at the bottom and fills the window.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        final LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        linearLayout.setOnClickListener(new MediaDialogListener(this, mediaItem, dialog, 2));
                        linearLayout2.setOnClickListener(new MediaOptionListener(this, mediaItem, dialog, 1));
                        linearLayout4.setOnClickListener(new MediaChoiceListener(3, this, mediaItem, dialog));
                        // Of the four choices, only this row's listener also gets the position i2;
                        // the other three get just the item and the dialog.
                        linearLayout3.setOnClickListener(new IndexedMediaListener(this, mediaItem, i2, dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 5));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                    // The default local path: the item's link is played in the player activity,
                    // together with the row position.
                    playDirectSource(i2, mediaItem, mediaItem.getLink());
                    return;
                }
                CastSession currentCastSession2 = android.support.v4.media.a_2.h(context);
                // The cast title uses the same padding rule as the row title; for example, season
                // 2, episode 5 and "Pilot" give "S02E5 : Pilot".
                String str = (String.valueOf(mediaItem.getSeason()).length() < 2 ? "S0" : "S") + mediaItem.getSeason() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getTitle();
                MediaMetadata mediaMetadata = new MediaMetadata(1);
                mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", str);
                mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", mediaItem.getSubtitle());
                // Uri.parse throws on a null string, so the poster must be set before casting.
                mediaMetadata.addImage(new WebImage(Uri.parse(mediaItem.getPoster())));
                // The media info is built with an empty track list, so no text or audio tracks are
                // described to the receiver.
                ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
                MediaInfo mediaInfoBuild = new MediaInfo.Builder(mediaItem.getLink()).setStreamType(1).setMetadata(mediaMetadata).setMediaTracks(mediaTracks).build();
                RemoteMediaClient remoteMediaClient = currentCastSession2.getRemoteMediaClient();
                // Without a remote media client nothing can be queued, so the tap only logs and
                // returns.
                if (remoteMediaClient == null) {
                    Logger.withTag("TAG").info("showQueuePopup(): null RemoteMediaClient");
                    return;
                }
                CastSessionManager castSessionManager = CastSessionManager.getInstance(context);
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, binding.rootCard);
                // The add-to-queue menu is used when the cast manager isn't detached and its queue
                // is non-empty; otherwise the detached variant is shown.
                popupMenu.getMenuInflater().inflate(!castSessionManager.detached && castSessionManager.getQueueSize() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
                // QueueMenuItemClickListener receives the built media info and the remote client,
                // and acts on whichever menu item is chosen.
                popupMenu.setOnMenuItemClickListener(new QueueMenuItemClickListener(this, mediaInfoBuild, remoteMediaClient, i3));
                popupMenu.show();
                return;
            }
            // For kind "1", the raw link is handed to EmbedActivity under the "link" extra, with
            // no history record and no stream lookup.
            Context context2 = episodeAdapter.context;
            String link = mediaItem.getLink();
            Intent intent = new Intent(context2, EmbedActivity.class);
            intent.putExtra("link", link);
            context2.startActivity(intent);
        }

        /**
         * Requests a rewarded ad for the ad unit id from settings, but only when none is held. The
         * callbacks write straight into the adapter's rewardedAd, so a loaded ad is shared by all
         * rows. A failure leaves the field null, so the next call requests again.
         */
        public final void loadRewardedAd() {
            EpisodeAdapter episodeAdapter = EpisodeAdapter.this;
            if (episodeAdapter.rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(episodeAdapter.context, episodeAdapter.appConfig.getSettings().getAdUnitId(), adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                        EpisodeAdapter.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NotNull RewardedAd rewardedAd) {
                        EpisodeViewHolder.this.getAdapter().rewardedAd = rewardedAd;
                    }
                });
            }
        }

        /**
         * Fetches stream links for the item's episode index, using the settings API key. The
         * request is subscribed on ComputationScheduler.DEFAULT, and SourceSelectionObserver
         * receives the result along with the item and its original link.
         */
        public final void loadStreamLinks(MediaItem2 mediaItem) {
            String link = mediaItem.getLink();
            String streamKey = mediaItem.getStreamKey();
            EpisodeAdapter episodeAdapter = EpisodeAdapter.this;
            episodeAdapter.currentKey = streamKey;
            String episodeIndex = String.valueOf(mediaItem.getEpisodeIndex());
            String apiKey = episodeAdapter.appConfig.getSettings().apiKey;
            android.support.v4.media.d_2.i(episodeAdapter.repository.api.getStreamLinks(episodeIndex, apiKey).subscribeOn(ComputationScheduler.DEFAULT)).subscribe(new SourceSelectionObserver(this, mediaItem, link));
        }

        /**
         * Follows the same sequence as playAnime, but with type "1" and playing str: it starts the
         * player, then builds and saves a History record. It uses getEpisodeCount() and
         * getEpisodeTotal() where playAnime uses the episode and season indexes. It reads
         * currentKey without setting it, so that must already be set (handleItemClick does this).
         * Priority, progress and duration must be non-null.
         */
        public final void playDirectSource(int i2, MediaItem2 mediaItem, String str) {
            String description = mediaItem.getDescription();
            int episodeTotal = mediaItem.getEpisodeTotal();
            String episodeNumber = String.valueOf(mediaItem.getEpisodeNumber());
            String episodeCount = String.valueOf(mediaItem.getEpisodeCount());
            String title = mediaItem.getTitle();
            String imageUrl = mediaItem.getImageUrl();
            String backdrop = mediaItem.getBackdrop();
            String title2 = "S0" + mediaItem.getSeason() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getTitle();
            float rating = mediaItem.getRating();
            EpisodeAdapter episodeAdapter = EpisodeAdapter.this;
            Intent intent = new Intent(episodeAdapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.build(String.valueOf(mediaItem.getId()), null, backdrop, "1", (String.valueOf(mediaItem.getSeason()).length() < 2 ? "S0" : "S") + mediaItem.getSeason() + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getTitle(), str, imageUrl, null, Integer.valueOf(mediaItem.getEpisodeCount()), String.valueOf(mediaItem.getSeason()), String.valueOf(mediaItem.getEpisodeCount()), String.valueOf(mediaItem.getEpisodeTotal()), title, mediaItem.getSourceUrl(), Integer.valueOf(0), String.valueOf(mediaItem.getEpisodeCount()), mediaItem.getLanguage(), mediaItem.getPriority().intValue(), description, mediaItem.getPoster(), mediaItem.getProgress().intValue(), mediaItem.getDuration().intValue(), episodeAdapter.currentKey, mediaItem.getSubtitle(), rating, mediaItem.getServerId(), mediaItem.getServerName(), mediaItem.getServerType()));
            episodeAdapter.context.startActivity(intent);
            // The History constructor gets the poster here, where playAnime passes the image URL.
            episodeAdapter.currentMedia = new History(String.valueOf(mediaItem.getId()), String.valueOf(mediaItem.getId()), mediaItem.getPoster(), title2, "", "");
            AdManager adManager = episodeAdapter.sessionStore;
            if (adManager.getSession().getTrackingId() != null) {
                episodeAdapter.currentMedia.referrer = String.valueOf(adManager.getSession().getTrackingId());
            }
            episodeAdapter.currentMedia.subtitle = mediaItem.getSubtitle();
            episodeAdapter.currentMedia.setImageUrl(mediaItem.getPoster());
            episodeAdapter.currentMedia.setTitle(title2);
            episodeAdapter.currentMedia.setImage(mediaItem.getImageUrl());
            episodeAdapter.currentMedia.episodeNumber = String.valueOf(mediaItem.getEpisodeNumber());
            episodeAdapter.currentMedia.seasonNumber = String.valueOf(episodeTotal);
            episodeAdapter.currentMedia.seasonIndex = episodeTotal;
            // Unlike playAnime, which stores 0, this record keeps the row position the episode was
            // played from.
            episodeAdapter.currentMedia.position = i2;
            episodeAdapter.currentMedia.mediaType = "1";
            episodeAdapter.currentMedia.setId(String.valueOf(mediaItem.getId()));
            episodeAdapter.currentMedia.quality = episodeCount;
            episodeAdapter.currentMedia.name = mediaItem.getTitle();
            episodeAdapter.currentMedia.language = episodeCount;
            episodeAdapter.currentMedia.mediaId = String.valueOf(mediaItem.getId());
            episodeAdapter.currentMedia.seasonLabel = String.valueOf(mediaItem.getSeason());
            episodeAdapter.currentMedia.seasonNumber = String.valueOf(mediaItem.getEpisodeTotal());
            episodeAdapter.currentMedia.sourceUrl = mediaItem.getSourceUrl();
            episodeAdapter.currentMedia.setDescription(description);
            episodeAdapter.currentMedia.setStatus(mediaItem.getLanguage());
            episodeAdapter.currentMedia.setRating(mediaItem.getRating());
            episodeAdapter.currentMedia.key = episodeAdapter.currentKey;
            // Captured for the same reason as in playAnime: the insert saves this record even if
            // currentMedia changes before it runs.
            final History record = episodeAdapter.currentMedia;
            episodeAdapter.disposables.add(new ActionCompletable(() -> episodeAdapter.repository.historyDao.insert(record)).subscribeOn(ComputationScheduler.DEFAULT).subscribe());
        }
    }
}
