/*
 * Binds a season's episodes into the player's episode panel and starts playback when a row is
 * tapped. Binding a row sets up the interstitial network named in settings once per reset, fills
 * the name, number and overview, and drives the resume bar from local LiveData or a remote Rx
 * query. A tap hides the panel and resets the player, then shows a server picker, opens an embed
 * page, resolves the link through ActionCallback, or plays the first video directly. playVideo
 * builds a PlaybackRequest from the episode and the title the player now shows, hands it to the
 * activity, and saves a watch-history record off the main thread.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import app.callbacks.VungleAdLoadListener;

import java.util.ArrayList;
import java.util.List;

import bindings.RowPlayerEpisodesBinding;
import app.ui.callbacks2.ChoiceClickListener;
import callbacks.EpisodeClickListener;
import app.ui.callbacks2.InitCallback;
import completables.ActionCompletable;
import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;
import db.PlaybackRequest;
import io.reactivex.disposables.CompositeDisposable;
import streams.StreamLink;
import app.ui.listeners.StreamSelectDialogListener;
import mainthread.MainThreadScheduler;
import models.MediaItem2;
import episodes.Episode;
import episodes.Season;
import controller.PlayerActivityApi;
import repositories.ApiService;
import extractor.ActionCallback;
import schedulers.ComputationScheduler;
import io.reactivex.disposables.Disposable;
import utils.AppConfig;
import utils.ViewUtils;

public final class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.EpisodeViewHolder> {

    /**
     * Assigned from outside the constructor; getItemCount treats null as empty, but
     * onBindViewHolder indexes it directly.
     */
    public List<Season> episodes;

    /**
     * onEpisodeClicked casts this to EasyPlexMainPlayer to reach its episodes panel, so the host
     * must be that activity.
     */
    public final ItemClickListener host;
    public final AdManager settingsProvider;
    /**
     * configProvider and settingsManager hold the same object; the constructor assigns both from
     * one argument.
     */
    public final SettingsManager configProvider;
    public final SettingsManager settingsManager;
    public final Settings2 featureProvider;
    public final ApiService episodeRepository;

    /**
     * These are copied into every PlaybackRequest and pendingDownload. Titles are built as "S0" +
     * seasonNumber + "E" + episode number, so season "3", episode 5, name "Pilot" gives "S03E5 :
     * Pilot"; the PlaybackRequest's title drops the 0 for two-digit seasons ("S12E5 : Pilot").
     */
    public final String userId, seasonNumber, showName, extraInfo;

    /**
     * Always the EasyPlexMainPlayer given to the constructor; it is cast back to that type for
     * ads, LiveData observing and playback.
     */
    public final Context context;
    /** The account, session and settings the premium gate of a row reads. */
    public final managers.AuthManager authManager;
    public final app.managers.TokenManager tokenManager;

    /**
     * Rebuilt each time the AppLovin network is set up; the previous instance is destroyed first.
     */
    public MaxInterstitialAd applovinAd;
    public Interstitial appnextAd;

    /**
     * Overwritten by every playVideo call, so it holds the episode played last.
     */
    public MediaItem2 pendingDownload;


    /**
     * Each adapter creates its own AuthManager and TokenManager from the player activity.
     */
    public EpisodeAdapter2(String userId, String seasonNumber, String showName, String extraInfo,
                           ItemClickListener host,
                           AdManager settingsProvider,
                           SettingsManager configProvider, Settings2 featureProvider,
                           ApiService episodeRepository, EasyPlexMainPlayer context
    ) {
        this.userId = userId;
        this.seasonNumber = seasonNumber;
        this.showName = showName;
        this.extraInfo = extraInfo;
        this.host = host;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.settingsManager = configProvider;
        this.featureProvider = featureProvider;
        this.episodeRepository = episodeRepository;
        this.context = context;
        this.authManager = new managers.AuthManager(context);
        this.tokenManager = new app.managers.TokenManager(context);
    }

    /**
     * Lets only the first row bound after a reset set up an ad network. onEpisodeClicked and both
     * detach hooks set it back to false.
     */
    public boolean adsInitialized = false;
    /**
     * Holds the watch-history save subscriptions that playVideo starts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public int getItemCount() {
        // Returns 0 until episodes is assigned.
        return episodes != null ? episodes.size() : 0;
    }

    /**
     * One row. It implements PlayerFragmentCallback so that the Appodeal and Facebook listeners
     * can call onEpisodeClicked on it after an ad closes.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder implements EpisodeAdapter.PlayerFragmentCallback {
        public static final int ITEM_TYPE = 0;
        public final RowPlayerEpisodesBinding binding;
        /**
         * outer and this$0 both point to the enclosing adapter; WatchProgressObserver reaches the
         * context through outer.
         */
        public final EpisodeAdapter2 outer = EpisodeAdapter2.this;
        public final EpisodeAdapter2 this$0 = EpisodeAdapter2.this;
        /**
         * Removes the LiveData observer added by this holder's previous bind; it is null when no
         * observer is attached.
         */
        private Runnable stopProgress;

        public EpisodeViewHolder(RowPlayerEpisodesBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


        @SuppressLint({"SetTextI18n", "StaticFieldLeak"})
        void setCommons(Season episodes, int itemPosition, Context context) {
            ViewUtils.loadImage(EpisodeAdapter2.this.context, binding.episodeImage, episodes.getImageUrl());

            //initiates ad type
            if (!adsInitialized) {
                String adtype = configProvider.getSettings().getInterstitialNetwork();

                if (context.getString(R.string.vungle).equals(adtype)) {
                    Vungle.loadAd(configProvider.getSettings().getVungleInterstitialPlacement(), new VungleAdLoadListener());
                } else if (context.getString(R.string.applovin).equals(adtype)) {
                    // applovin
                    if (applovinAd != null) applovinAd.destroy();
                    applovinAd = new MaxInterstitialAd(configProvider.getSettings().getApplovinInterstitialUnit(), (EasyPlexMainPlayer) EpisodeAdapter2.this.context);
                    applovinAd.loadAd();
                } else if (context.getString(R.string.appnext).equals(adtype)) {
                    Appnext.init(EpisodeAdapter2.this.context);
                    appnextAd = new Interstitial(EpisodeAdapter2.this.context, configProvider.getSettings().getAppnextPlacement());
                    appnextAd.loadAd();
                } else if (context.getString(R.string.ironsource).equals(adtype) && configProvider.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(EpisodeAdapter2.this.context, configProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                } else if (context.getString(R.string.appodeal).equals(adtype)) {
                    // Appodeal is also initialized only when its app key is present.
                    if (configProvider.getSettings().getAppodealAppKey() != null)
                        Appodeal.initialize((EasyPlexMainPlayer) EpisodeAdapter2.this.context, configProvider.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new InitCallback(1));
                }

                adsInitialized = true;
            }

            binding.episodeName.setText(episodes.getName());
            // Episode 5 is shown as "5 -".
            binding.episodeNumber.setText(episodes.getEpisodeNumber() + " -");
            binding.episodeOverview.setText(episodes.getOverview());

            // A recycled holder would still observe the previous episode's LiveData, so the old
            // observer is removed before a new one is added.
            if (stopProgress != null) {
                stopProgress.run();
                stopProgress = null;
            }
            // Progress source 1 reads local progress through LiveData tied to the activity's
            // lifecycle. Any other value queries the remote API for the current profile on the
            // computation scheduler and delivers the result on the main thread.
            if (configProvider.getSettings().getProgressSource() == 1) {
                observeProgress(episodeRepository.getLocalProgress(episodes.getId()), downloadProgress -> {
                    if (downloadProgress != null && downloadProgress.getProgress() != null) {
                        // A record for another media id or another device leaves the bar as it
                        // was.
                        if (downloadProgress.getMediaId().equals(String.valueOf(episodes.getId())) && ViewUtils.getDeviceId(EpisodeAdapter2.this.context).equals(downloadProgress.getDeviceId())) {
                            // Watched share in percent: progress 1200 of total 4800 gives
                            // 1200*100/4800 = 25.
                            double progresspercentage = (downloadProgress.getProgress() * 100) / downloadProgress.getTotal();
                            binding.resumeProgressBar.setVisibility(View.VISIBLE);
                            binding.resumeProgressBar.setProgress((int) progresspercentage);
                            binding.timeRemaining.setVisibility(View.VISIBLE);
                            // The remaining time is total minus progress, so 4800 - 1200 = 3600 is
                            // passed to formatTime.
                            binding.timeRemaining.setText(ViewUtils.formatTime(downloadProgress.getTotal() - downloadProgress.getProgress(), true));
                        }
                    } else {
                        binding.resumeProgressBar.setProgress(0);
                        binding.resumeProgressBar.setVisibility(View.GONE);
                        binding.timeRemaining.setVisibility(View.GONE);
                    }
                });
            } else {
                episodeRepository.getRemoteProgress(String.valueOf(episodes.getId()), configProvider.getSettings().profileId).subscribeOn(ComputationScheduler.scheduler).observeOn(MainThreadScheduler.get()).subscribe(new WatchProgressObserver(this, episodes));
            }

            binding.episodeCard.setOnClickListener(new EpisodeClickListener(this, episodes, itemPosition, 1));
        }

        /** Plays the episode once the premium gate or the ad let it. */
        public void playEpisode(Season episode, int itemPosition, Context context) {
            onEpisodeClicked(episode, itemPosition, context);
        }

        @SuppressLint("StaticFieldLeak")
        public void onEpisodeClicked(Season episodes, int itemPosition, Context context) {
            adsInitialized = false;
            ((EasyPlexMainPlayer) host).binding.episodesPanel.setVisibility(View.GONE);
            EasyPlexMainPlayer activity9 = ((EasyPlexMainPlayer) context);
            activity9.prepareEpisodeChange();
            activity9.resetEpisodeViews();
            SettingsManager provider = configProvider;

            // With the picker on, every video becomes one choice labelled "server - language", for
            // example "Main - English". StreamSelectDialogListener handles the pick.
            if (provider.getSettings().getQualityPicker() == 1) {
                String[] qualities = new String[episodes.getVideos().size()];
                for (int i = 0; i < episodes.getVideos().size(); i++) {
                    qualities[i] = episodes.getVideos().get(i).getServer() + " - " + episodes.getVideos().get(i).getLanguage();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new StreamSelectDialogListener(this, episodes, context, itemPosition, 2));
                builder.show();
            } else {

                // With the picker off, only the first video is used, so the episode needs at least
                // one video.
                String videoID = episodes.getVideos().get(0).getLink();

                // An embed flag of 1 opens the link in EmbedActivity instead of the player.
                if (episodes.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(EpisodeAdapter2.this.context, EmbedActivity.class);
                    intent.putExtra("link", videoID);
                    EpisodeAdapter2.this.context.startActivity(intent);
                } else {
                    // A resolvable flag of 1 sends the link through ActionCallback. The result
                    // arrives in FallbackResolveCallback, which shows a quality dialog or plays
                    // directly.
                    if (episodes.getVideos().get(0).getResolvable() == 1) {
                        ActionCallback actionCallback = new ActionCallback(context);
                        // token and config are static on ActionCallback and shared by every
                        // resolve. The token is replaced only when settings supply one and the
                        // check on the provider returns false; otherwise the earlier token stays.
                        if (provider.getSettings().getResolverToken() != null && !androidx.appcompat.widget.m1_2.m(provider))
                            ActionCallback.token = provider.getSettings().getResolverToken();
                        ActionCallback.config = AppConfig.resolverConfig;
                        FallbackResolveCallback callback = new FallbackResolveCallback(itemPosition, context, episodes, this);
                        actionCallback.callback = callback;
                        actionCallback.resolve(episodes.getVideos().get(0).getLink());
                    } else {
                        // A plain link plays as it is, with the first video as the selected
                        // source.
                        playVideo(itemPosition, episodes, episodes.getVideos().get(0), episodes.getVideos().get(0).getLink());
                    }
                }
            }
        }

        /**
         * Starts playback and then records pendingDownload. Premium flag, backdrop, genre, title and
         * media type come from the title the player currently shows, so the episode inherits them.
         */
        public void playVideo(int itemPosition, Season episode, Episode selectedEpisode, String videoUrl) {
            Integer year = com.amazon.device.ads.y_2.c(episode);

            // The vote average goes through Float.parseFloat, so a null or non-numeric value
            // throws before playback starts. The source id fills two parameters.
            PlaybackRequest request = PlaybackRequest.create(
                    userId,
                    null,
                    selectedEpisode.getServer(),
                    "1",
                    (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    videoUrl,
                    episode.getImageUrl(),
                    null,
                    year,
                    seasonNumber,
                    selectedEpisode.getSourceId(),
                    showName,
                    episode.getName(),
                    extraInfo,
                    itemPosition,
                    selectedEpisode.getSourceId(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getPremium(),
                    selectedEpisode.getStreamType(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentBackdrop(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentGenre(),
                    episode.getIntroStart(),
                    episode.getIntroEnd(),
                    null,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentStreamType(),
                    Float.parseFloat(episode.getVoteAverage()), selectedEpisode.getDrmUuid(), selectedEpisode.getDrmLicense(), selectedEpisode.getDrm());

            // Playback is handed to the activity here; everything below only builds and saves the
            // history record.
            playMedia(request);

            // Unlike the request title, this title always uses "S0", so season "12", episode 5,
            // name "Pilot" gives "S012E5 : Pilot". setTitle below writes the same value again.
            pendingDownload = new MediaItem2(userId, userId, episode.getImageUrl(), "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), "", "");
            pendingDownload.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
            pendingDownload.mediaType = ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentMediaType();
            pendingDownload.setGenre(((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentGenre());
            pendingDownload.setTitle("S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName());
            pendingDownload.setImagePath(episode.getImageUrl());
            pendingDownload.episodeNumber = episode.getEpisodeNumber();
            pendingDownload.showName = showName;
            pendingDownload.type = "1";
            pendingDownload.setParentId(userId);
            pendingDownload.position = itemPosition;
            pendingDownload.sourceId = selectedEpisode.getSourceId();
            pendingDownload.episodeName = episode.getName();
            pendingDownload.playSourceId = selectedEpisode.getSourceId();
            pendingDownload.cover = ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentCover();
            pendingDownload.seasonNumber = seasonNumber;
            pendingDownload.extraInfo = extraInfo;
            pendingDownload.setBackdrop(((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentBackdrop());
            pendingDownload.setPoster(((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerApi()).getCurrentPoster());
            // accountId is filled only when a signed-in user with an id is known.
            if (settingsProvider.getUser() != null && settingsProvider.getUser().getId() != null) {
                pendingDownload.accountId = String.valueOf(settingsProvider.getUser().getId());
            }

            // The save is bound to this local, so a later playVideo that replaces pendingDownload
            // does not change what this save writes.
            MediaItem2 item = pendingDownload;
            ActionCompletable completable = new ActionCompletable(() -> WatchHistory.save(episodeRepository, item, userId, seasonNumber, showName));
            // The save runs on the computation scheduler, and its subscription is kept in
            // disposables.
            Disposable disposable = completable.subscribeOn(ComputationScheduler.scheduler).subscribe();
            disposables.add(disposable);
        }

        /**
         * Observes with the activity as lifecycle owner and stores how to remove the observer, so
         * the next setCommons on this holder can detach it. Only the latest observer is
         * remembered.
         */
        private <T> void observeProgress(LiveData<T> data, Observer<T> observer) {
            data.observe((EasyPlexMainPlayer) EpisodeAdapter2.this.context, observer);
            stopProgress = () -> data.removeObserver(observer);
        }

        private void playMedia(PlaybackRequest request) {
            ((EasyPlexMainPlayer) EpisodeAdapter2.this.context).startPlayback(request);
        }

    }


    /**
     * Handles the resolve result for a tap made with the picker off; the selected source is always
     * the season's first video.
     */
    public static final class FallbackResolveCallback implements ActionCallback.QualityCallback {

        public final int position;
        public final Season season;
        public final Context context;
        public final EpisodeViewHolder holder;

        public FallbackResolveCallback(int position, Context context, Season season, EpisodeViewHolder holder) {
            this.holder = holder;
            this.context = context;
            this.season = season;
            this.position = position;
        }

        @Override
        public void onResolved(ArrayList<StreamLink> qualities, boolean isSuccess) {
            // On success with a list, the dialog shows each link's label in list order, and
            // ChoiceClickListener receives the links to play the one picked.
            if (isSuccess) {
                if (qualities != null) {
                    {
                        CharSequence[] qualityArray = new CharSequence[qualities.size()];
                        for (int i = 0; i < qualities.size(); i++) {
                            qualityArray[i] = qualities.get(i).label;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                        builder.setTitle(context.getString(R.string.select_qualities));
                        builder.setCancelable(true);
                        builder.setItems(qualityArray, new ChoiceClickListener(position, 1, this, season, qualities));
                        builder.show();
                    }
                } else {
                    // Success with a null list only shows a short toast; nothing plays.
                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                }
            } else {
                // On failure, the url of the first returned link still plays with the first video,
                // so this path needs a non-empty list.
                String videoId = qualities.get(0).url;

                Episode episode = season.getVideos().get(0);
                holder.playVideo(position, season, episode, videoId);
            }
        }

        @Override
        public void onError() {
            // A resolver error only shows a toast; playback does not start.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Follows the same flow as FallbackResolveCallback, but for the video at sourceIndex instead
     * of the first. Its dialog passes the pick to QualityClickListener2.
     */
    public static final class QualityResolveCallback implements ActionCallback.QualityCallback {

        public final int position;
        public final Season episode;
        public final Context context;
        public final EpisodeViewHolder holder;
        public final int sourceIndex;

        public QualityResolveCallback(EpisodeViewHolder holder, Context context, Season episode, int position, int sourceIndex) {
            this.holder = holder;
            this.context = context;
            this.episode = episode;
            this.position = position;
            this.sourceIndex = sourceIndex;
        }

        @Override
        public void onResolved(ArrayList<StreamLink> qualities, boolean isSuccess) {
            if (isSuccess) {
                if (qualities != null) {
                    {
                        CharSequence[] qualityArray = new CharSequence[qualities.size()];
                        for (int i = 0; i < qualities.size(); i++) {
                            qualityArray[i] = qualities.get(i).label;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                        builder.setTitle(context.getString(R.string.select_qualities));
                        builder.setCancelable(true);
                        builder.setItems(qualityArray, new QualityClickListener2(this, episode, qualities, position, sourceIndex));
                        builder.show();
                    }
                } else {
                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                }
            } else {
                String videoId = qualities.get(0).url;

                // sourceIndex must lie inside the season's video list.
                Episode selectedEpisode = episode.getVideos().get(sourceIndex);
                holder.playVideo(position, episode, selectedEpisode, videoId);
            }
        }

        @Override
        public void onError() {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public EpisodeAdapter2.EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowPlayerEpisodesBinding binding = RowPlayerEpisodesBinding.inflate(inflater, parent, false);
        return new EpisodeAdapter2.EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapter2.EpisodeViewHolder holder, int position) {
        // Every bind passes the adapter's context, so ad setup and dialogs use the player
        // activity.
        holder.setCommons(episodes.get(position), position, context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Detaching the adapter resets adsInitialized and destroys Appodeal interstitials, so the
        // next bind sets up the network again.
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodeAdapter2.EpisodeViewHolder holder) {
        // This runs for each row that leaves the screen, so scrolling alone also causes a fresh ad
        // setup on the next bind.
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }
}
