package app.ui.callbacks2;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.managers.TokenManager;
import app.ui.listeners.ClickHandler;
import config.AppSettings;
import databinding.ItemEpisodeBinding;
import dialogs.DialogUtils;
import episodes.Episode;
import managers.AdManager;
import managers.AuthManager;
import managers.Settings2;
import models.MediaItem2;
import repositories.ApiService;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The home's series row: a card opens its series' screen (ClickHandler 6). The ad listeners of
 * the package play an episode from a row at once, after a rewarded ad or after the web-view
 * countdown; the state they share (the ads, the countdown, the last episode name) lives here.
 */
public class EpisodeSelector extends RecyclerView.Adapter<EpisodeSelector.AnimeSection> {
    public List<MediaItem2> items = new ArrayList<>();
    public Context context;
    public FragmentActivity activity;
    public SettingsManager activityContext;
    public SettingsManager settingsManager;
    public SettingsManager sessionStore;
    public SettingsManager configHolder;
    public Provider<AppSettings> provider;
    public ApiService apiService;
    public AdManager adManager;
    public Settings2 settings;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public CountDownTimer countDownTimer;
    public CountDownTimer webViewTimer;
    public boolean webLoaded;
    public String currentName;
    /** Grid adapter of the episodes of the picked genre. */
    public PagedListAdapter adapter;
    /** The genre picked in the section header; observers reload the episodes of that genre. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    public EpisodeSelector() {
    }

    public EpisodeSelector(FragmentActivity activity, SettingsManager settingsManager, AuthManager authManager, TokenManager tokenManager) {
        this.activity = activity;
        this.context = activity;
        this.settingsManager = settingsManager;
        this.activityContext = settingsManager;
        this.sessionStore = settingsManager;
        this.configHolder = settingsManager;
        this.provider = settingsManager::getSettings;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
    }

    @NonNull
    @Override
    public AnimeSection onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnimeSection(this, ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeSection holder, int position) {
        MediaItem2 item = items.get(position);
        holder.item = item;
        holder.binding.title.setText(item.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        holder.binding.premiumBadge.setVisibility(item.getPremium() != null && item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ClickHandler(6, holder, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Plays a link of the episode in the app's player. */
    void play(MediaItem2 item, String link) {
        currentName = item.getName();
        ViewUtils.playEpisodeUrl(context, link, item, settingsManager);
    }

    /** One episode row. */
    public static class AnimeSection extends RecyclerView.ViewHolder {
        /** Rows that started playback since the start of the app. */
        public static int count;
        public final EpisodeSelector outer;
        public final EpisodeSelector selector;
        public final EpisodeSelector loader;
        public final EpisodeSelector fragment;
        public final EpisodeSelector this$0;
        public final ItemEpisodeBinding binding;
        MediaItem2 item;

        public AnimeSection(EpisodeSelector selector, ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.outer = selector;
            this.selector = selector;
            this.loader = selector;
            this.fragment = selector;
            this.this$0 = selector;
            this.binding = binding;
        }

        public void playEpisode(MediaItem2 item, int position) {
            count++;
            outer.play(item, item.getLink());
        }

        public void playEpisode(Episode episode, int position) {
            count++;
            outer.currentName = episode.getName();
            ViewUtils.playEpisode(outer.context, episode.getLink(), episode, outer.settingsManager);
        }

        public void playAfterReward(MediaItem2 item, int position) {
            playEpisode(item, position);
        }

        public void onRewardGranted(MediaItem2 item, int position) {
            playEpisode(item, position);
        }

        public void onAdDismissed(MediaItem2 item, int position) {
            playEpisode(item, position);
        }

        public void showStreams(MediaItem2 item, int position) {
            playEpisode(item, position);
        }

        /** The web-view countdown ended: the page may load again next time, and the episode plays. */
        public void onCountdownFinished(Episode item, int position) {
            outer.webLoaded = false;
            if (outer.countDownTimer != null) {
                outer.countDownTimer.cancel();
                outer.countDownTimer = null;
            }
            playEpisode(item, position);
        }

        /** The rewarded ad of this row was dismissed: its episode plays. */
        public void resumeAfterAd() {
            if (item != null) {
                playEpisode(item, getAdapterPosition());
            }
        }

        public void playSource(int position, MediaItem2 item, String link) {
            outer.play(item, link);
        }

        public void playStream(int position, MediaItem2 item, String link) {
            outer.play(item, link);
        }

        public void startPlayer(int position, MediaItem2 item, String link) {
            outer.play(item, link);
        }

        /** The episode is for subscribers: the subscribe offer is shown instead of playing it. */
        public void showSubscribeDialog(int position, Episode episode, String link) {
            DialogUtils.showSubscribeDialog(outer.context);
        }

        public static void resolveStream(AnimeSection section, MediaItem2 item, String link) {
            section.outer.play(item, link);
        }

        public static void openStream(int position, MediaItem2 item, AnimeSection section, String link) {
            section.outer.play(item, link);
        }

        public static void castStream(AnimeSection section, MediaItem2 item, CastSession session, String link) {
            section.outer.currentName = item.getName();
            ViewUtils.playCastStream(section.outer.context, link, item, section.outer.settingsManager, session);
        }

        /** Links of a row's episode were resolved; outer is the row. */
        public static class SourcesCallback {
            public final AnimeSection outer;

            public SourcesCallback(AnimeSection outer) {
                this.outer = outer;
            }
        }
    }

    /** Header row of the section. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final EpisodeSelector outer;

        public Holder(EpisodeSelector outer, View view) {
            super(view);
            this.outer = outer;
        }
    }

    /** Genre chip of the header; the click dispatcher publishes the picked genre on selector.genreId. */
    public static class GenreClickHandler {
        public final EpisodeSelector selector;

        public GenreClickHandler(EpisodeSelector selector) {
            this.selector = selector;
        }
    }
}
