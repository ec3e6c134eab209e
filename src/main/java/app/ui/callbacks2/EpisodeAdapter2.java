package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import app.managers.TokenManager;
import databinding.ItemFavoriteBinding;
import db.PlaybackRequest;
import managers.AuthManager;
import media.MediaItem3;
import network.ApiClient;
import repositories.ApiService;
import repository.CacheRepository;
import settings.SettingsManager;

/**
 * The home screen's latest-episodes row. The home observers set the episodes, the context and the
 * managers before notifyDataSetChanged(); each card is a {@link DetailFragment.DetailSourceListener}
 * whose host is built from them.
 */
public class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.EpisodeAdapterHolder> {
    public List<items.ItemModel> episodes;
    public Context context;
    public ApiService apiService;
    public AuthManager authManager;
    /** The sign-in manager under the name the choice listeners open links with. */
    public AuthManager userManager;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public CacheRepository cacheRepository;
    public ApiClient apiClient;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    /** The last playback request built for a card, and the season name it carries. */
    public PlaybackRequest mediaStream;
    public String seasonName;
    /** The title a card marks as favourite, saved by the card's save action. */
    public entities.MediaEntity media;
    /** Work queued by a card (the history record of what it started) and the thread it runs on. */
    public Runnable pendingTask;
    public final java.util.concurrent.ExecutorService scheduler = java.util.concurrent.Executors.newSingleThreadExecutor();
    DetailFragment host;
    /** Told which title a card stands for when the card's click is forwarded. */
    public ItemListener itemListener;
    public MediaItem3 currentItem;

    public interface ItemListener {
        void onItemClicked(MediaItem3 item);
    }

    /** The repository a card's title details are fetched from. */
    public ApiService getRepository() {
        return apiService;
    }

    @NonNull
    @Override
    public EpisodeAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (host == null || host.context != context) {
            host = new DetailFragment((FragmentActivity) context, settingsManager, authManager, apiService, apiClient, cacheRepository);
        }
        return new EpisodeAdapterHolder(this, ItemFavoriteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapterHolder holder, int position) {
        items.ItemModel episode = episodes.get(position);
        holder.binding.favoriteLabel.setText(episode.getTitle());
        // A card opens its title's screen once the title's details are loaded; the loader follows the kind.
        holder.itemView.setOnClickListener(opener(holder, episode));
        // The card's My List icon adds the title to the watchlist or takes it out.
        holder.binding.favoriteIcon.setOnClickListener(new WatchlistClickListener(holder, episode, 1));
    }

    /** The card's tap: movies, streams and animes load by their own loaders; other rows are series episodes. */
    static android.view.View.OnClickListener opener(EpisodeAdapterHolder holder, items.ItemModel item) {
        if ("movie".equals(item.getType())) {
            return new app.ui.listeners.ClickDispatcher(5, holder, item);
        } else if ("streaming".equals(item.getType())) {
            return new app.ui.listeners.ClickHandler(3, holder, item);
        } else if ("anime".equals(item.getType())) {
            return new WatchlistClickListener(holder, item, 0);
        }
        return new app.ui.listeners.ClickDispatcher2(1, holder, item);
    }

    /** A null list counts as no rows, so the adapter can be attached before the rows arrive. */
    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /** Holder of one episode card; outer, adapter and this$0 name the list adapter, fragment its host. */
    public static class EpisodeAdapterHolder extends DetailFragment.DetailSourceListener {
        public static final int VIEW_TYPE = TYPE;
        public static final int REQUEST_CODE = 1;
        public final EpisodeAdapter2 outer;
        public final EpisodeAdapter2 adapter;
        public final EpisodeAdapter2 this$0;

        public EpisodeAdapterHolder(EpisodeAdapter2 adapter, ItemFavoriteBinding binding) {
            super(adapter.host, binding);
            this.outer = adapter;
            this.adapter = adapter;
            this.this$0 = adapter;
        }

        /** After a watched ad: opens the title's details screen by its kind. */
        public void onLoadMovie(MediaItem3 item) {
            loadMovie(item);
        }

        public void onLoadAnime(MediaItem3 item) {
            loadAnime(item);
        }

        public void onLoadSerie(MediaItem3 item) {
            loadSerie(item);
        }

        public void onLoadStreaming(MediaItem3 item) {
            loadStreaming(item);
        }

        /** Resolves the hosted link of the card's chosen video; the first resolved link plays. */
        public void resolveStream(MediaItem3 item, int position, downloads.DownloadItem video) {
            extractor.ActionCallback resolver = new extractor.ActionCallback(fragment.context);
            resolver.callback = new SourceSelectHandler(this, item);
            resolver.resolve(video.getLink());
        }

        /** Casts the chosen link to the connected session. */
        public void startCast(com.google.android.gms.cast.framework.CastSession session, MediaItem3 item, String url) {
            castStream(session, item, url);
        }

        /** Plays the chosen link of the card in the built-in player. */
        public void startStream(int position, MediaItem3 item, String url) {
            launchPlayer(this, item, url, null, position);
        }

        /** The card's source-select callback, under the name the list's listeners import. */
        public static class SourceSelectHandler extends DetailFragment.DetailSourceListener.SourceSelectHandler {
            public final EpisodeAdapterHolder holder;

            public SourceSelectHandler(EpisodeAdapterHolder holder, MediaItem3 item) {
                super(holder, item);
                this.holder = holder;
            }
        }

        /** Chooses among the sources of a card. */
        public static class EpisodeChoiceHolder {
            public final EpisodeAdapterHolder parent;
            public final EpisodeAdapterHolder outer;
            public final EpisodeAdapterHolder holder;
            public final EpisodeAdapterHolder parentHolder;

            public EpisodeChoiceHolder(EpisodeAdapterHolder holder) {
                this.parent = holder;
                this.outer = holder;
                this.holder = holder;
                this.parentHolder = holder;
            }
        }

        /** Receives the stream links of a card. */
        public static class StreamSourceCallback {
            public final EpisodeAdapterHolder holder;

            public StreamSourceCallback(EpisodeAdapterHolder holder) {
                this.holder = holder;
            }
        }

        /** Receives the stream links of one episode of a card. */
        public static class EpisodeStreamSourceCallback {
            public final EpisodeAdapterHolder holder;
            public final EpisodeAdapterHolder adapterHolder;
            public final EpisodeAdapterHolder viewHolder;

            public EpisodeStreamSourceCallback(EpisodeAdapterHolder holder) {
                this.holder = holder;
                this.adapterHolder = holder;
                this.viewHolder = holder;
            }
        }
    }
}
