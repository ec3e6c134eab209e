/*
 * Binds episode and movie cards, and clicking a bound card plays its link through playMedia.
 * playMedia records the card's title and item on the adapter, then hands the link to
 * ViewUtils.playLinkInApp. castMedia records only the title before casting. The adapter's many
 * SettingsManager fields all refer to one instance, and the holder's outer, fragment, presenter
 * and this$0 fields all refer to one adapter, so state written through any of them is seen through
 * all. The ad fields hold what loadNextAd loads, and loadStream stops the countdown.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemEpisodeBinding;
import models.MediaItem2;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * Adapter of the episode/movie cards of a details list. A card ({@link PlayerFragmentCallback})
 * plays its stream in the app's player, in an external one or on a cast device, after the ad or
 * countdown the listeners of the package decide on; they share the state kept here.
 */
public class CommentsFragment extends RecyclerView.Adapter<CommentsFragment.PlayerFragmentCallback> {
    /**
     * Can be replaced wholesale; getItemCount treats a null list as empty.
     */
    public List<MediaItem2> items = new ArrayList<>();
    public final FragmentActivity activity;
    public final Context context;
    public final SettingsManager settingsManager;
    /**
     * settings through activityContext are all the same SettingsManager passed to the constructor,
     * so any of them reads the same settings.
     */
    public final SettingsManager settings;
    public final SettingsManager configProvider;
    public final SettingsManager sessionStore;
    public final SettingsManager config;
    public final SettingsManager configStore;
    public final SettingsManager activityContext;
    /** The repository a card's title details are fetched from. */
    public final repositories.ApiService repository;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo rewardedVideo;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;
    /** Server and title of the last card played. */
    public String currentServer;
    public String selectedTitle;
    /** The card item last played; the stream choosers pass it with the stream they play. */
    public MediaItem2 media;

    public CommentsFragment(FragmentActivity activity, SettingsManager settingsManager) {
        this.activity = activity;
        // The activity doubles as the context used for ads, playback and image loading.
        this.context = activity;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.configProvider = settingsManager;
        this.sessionStore = settingsManager;
        this.config = settingsManager;
        this.configStore = settingsManager;
        this.activityContext = settingsManager;
        // Each adapter builds its own repository from the activity's API client, the database
        // instance and the settings.
        this.repository = new repositories.ApiService(network.ApiClient.create(activity).service,
                db.MediaDatabase.getInstance(activity), settingsManager);
    }

    @NonNull
    @Override
    public PlayerFragmentCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new PlayerFragmentCallback(this, ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerFragmentCallback holder, int position) {
        MediaItem2 item = items.get(position);
        // Kept on the holder so its listeners know which item was last bound to it.
        holder.item = item;
        holder.binding.title.setText(item.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        // The badge shows only when premium is exactly 1; a null or any other value hides it.
        holder.binding.premiumBadge.setVisibility(item.getPremium() != null && item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's item; rebinding the holder replaces the listener.
        holder.itemView.setOnClickListener(v -> holder.startPlayback(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One episode/movie card. */
    public static class PlayerFragmentCallback extends RecyclerView.ViewHolder {
        public static final int TYPE = 1;
        /**
         * Static, so it is shared by every card of every adapter.
         */
        public static int state;
        public final CommentsFragment outer;
        /**
         * fragment, presenter and this$0 are the same adapter as outer.
         */
        public final CommentsFragment fragment;
        public final CommentsFragment presenter;
        public final CommentsFragment this$0;
        public final ItemEpisodeBinding binding;
        MediaItem2 item;

        public PlayerFragmentCallback(CommentsFragment adapter, ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.outer = adapter;
            this.fragment = adapter;
            this.presenter = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }

        /** Plays the card's own link in the app's player. */
        public void startPlayback(MediaItem2 item) {
            playMedia(this, item, item.getLink());
        }

        /**
         * onAdFinished calls startAfterReward, which calls startPlayback, so a finished ad plays
         * the card's own link.
         */
        public void startAfterReward(MediaItem2 item) {
            startPlayback(item);
        }

        /** The ad shown before the card's stream ended: play the stream. */
        public void onAdFinished(MediaItem2 item) {
            startAfterReward(item);
        }

        /** An AdMob ad shows once: drops the shown rewarded ad and requests the next one. */
        public void loadNextAd() {
            // Cleared before the asynchronous load, so the shown ad cannot be shown again; it
            // stays null if loading fails and is set only in onAdLoaded.
            fragment.rewardedAd = null;
            RewardedAd.load(fragment.context, fragment.settingsManager.getSettings().getAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    fragment.rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    fragment.rewardedAd = rewardedAd;
                }
            });
        }

        public void loadStream(MediaItem2 item) {
            // Resets the web-view flag and cancels the countdown before playing, so the timer
            // cannot fire again after the stream has started.
            presenter.webViewLoaded = false;
            if (presenter.countDownTimer != null) {
                presenter.countDownTimer.cancel();
                presenter.countDownTimer = null;
            }
            startPlayback(item);
        }

        public void openMedia(MediaItem2 item) {
            startPlayback(item);
        }

        public static void playMedia(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            // Recorded before playback starts, so the stream choosers read this card's title and
            // item.
            holder.outer.selectedTitle = item.getName();
            holder.outer.media = item;
            ViewUtils.playLinkInApp(holder.outer.context, link, item, holder.outer.settingsManager);
        }

        /**
         * playLocal, playStream, startStreaming and show all delegate to playMedia unchanged.
         */
        public static void playLocal(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            playMedia(holder, item, link);
        }

        public static void playStream(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            playMedia(holder, item, link);
        }

        public static void startStreaming(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            playMedia(holder, item, link);
        }

        public static void show(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            playMedia(holder, item, link);
        }

        public static void castMedia(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            // Unlike playMedia, this leaves the adapter's media field as it was.
            holder.outer.selectedTitle = item.getName();
            ViewUtils.castStream(holder.outer.context, link, item, holder.outer.settingsManager);
        }

        /**
         * castToDevice, castStream and startCasting all delegate to castMedia unchanged.
         */
        public static void castToDevice(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            castMedia(holder, item, link);
        }

        public static void castStream(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            castMedia(holder, item, link);
        }

        public static void startCasting(PlayerFragmentCallback holder, MediaItem2 item, String link) {
            castMedia(holder, item, link);
        }
    }
}
