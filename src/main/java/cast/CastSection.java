package cast;

import app.managers.TokenManager;
import managers.AuthManager;
import repository.MediaRepository;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemEpisodeBinding;
import downloads.DownloadItem;
import extractor.ActionCallback;
import media.MediaItem3;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * A section of title rows on a details screen. Each row ({@link CastSectionHandler}) streams its
 * title in the app's player, casts it to a connected device or downloads a chosen link; the
 * stream, ad and chooser listeners reach the section and its settings through the row and the
 * resolver callbacks nested in it.
 */
public class CastSection extends RecyclerView.Adapter<CastSection.CastSectionHandler> {
    public List<MediaItem3> items = new ArrayList<>();
    public final Context context;
    public final SettingsManager settingsManager;
    public final SettingsManager settings;
    public final SettingsManager activityContext;
    public final SettingsManager configHolder;
    public final SettingsManager options;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;

    public CastSection(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.activityContext = settingsManager;
        this.configHolder = settingsManager;
        this.options = settingsManager;
    }

    /** The titles shown, under the name the section's update step reads; its listener, scheduler and pending update. */
    public final List<MediaItem3> state = new ArrayList<>();
    public androidx.lifecycle.Observer<List<MediaItem3>> listener;
    public final java.util.concurrent.ExecutorService scheduler = java.util.concurrent.Executors.newSingleThreadExecutor();
    public Runnable pendingTask;

    /** Shows the found titles in place of the section's rows (search results, adjust.ActionDispatcher kind 8). */
    public void addItems(android.app.Activity activity, CastSessionManager sessionManager, repositories.ApiService apiService,
                         managers.AdManager adManager, SettingsManager settingsManager, managers.Settings2 settings, List<MediaItem3> items) {
        setup(activity, null, apiService, adManager, settingsManager, settings, items);
    }

    /** Rebuilds the section from the given titles and hands its titles to the listener (discover, LiveDataRouter kind 7). */
    public void setup(Context context, controller.PlayerActivityApi playerApi, repositories.ApiService apiService,
                      managers.AdManager adManager, SettingsManager settingsManager, managers.Settings2 settings, List<MediaItem3> items) {
        state.clear();
        state.addAll(items);
        this.items = state;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChanged(state);
        }
    }

    /** Shows items, the titles of the section (LiveDataDispatcher kind 12). */
    public void bind(Context activity, SettingsManager settingsManager, MediaRepository repository, AuthManager authManager,
                     SettingsManager context, TokenManager tokenManager, List<MediaItem3> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CastSectionHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastSectionHandler(this, ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastSectionHandler holder, int position) {
        MediaItem3 item = items.get(position);
        holder.binding.title.setText(item.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        // A row opens its title's details screen by media type (listeners.ActionClickListener kind 9).
        holder.itemView.setOnClickListener(new listeners.ActionClickListener(9, holder, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Keeps the section reachable from the section's header holder. */
    public static class CastHolder {
        public final CastSection this$0;

        public CastHolder(CastSection section) {
            this.this$0 = section;
        }

        /** A rewarded ad of the section was watched: the title streams from the given link. */
        public void playAfterAd(MediaItem3 item, String link) {
            ViewUtils.openStream(this$0.context, link, item, this$0.settingsManager);
        }
    }

    /** One title row of the section. */
    public static class CastSectionHandler extends RecyclerView.ViewHolder {
        public static final int TYPE = 1;
        public static int HANDLER_TYPE = TYPE;
        public static int code;
        public final CastSection outer;
        public final CastSection castSection;
        public final CastSection section;
        public final CastSection parent;
        public final CastSection this$0;
        public final ItemEpisodeBinding binding;

        public CastSectionHandler(CastSection section, ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.outer = section;
            this.castSection = section;
            this.section = section;
            this.parent = section;
            this.this$0 = section;
            this.binding = binding;
        }

        public void startStreaming(MediaItem3 item, String url, String name) {
            ViewUtils.openStream(outer.context, url, item, outer.settingsManager);
        }

        public void startPlayer(MediaItem3 item, String url, String name) {
            startStreaming(item, url, name);
        }

        public void playDefault(MediaItem3 item, String url, String name) {
            startStreaming(item, url, name);
        }

        public void handleSelection(MediaItem3 item, String url, String name) {
            startStreaming(item, url, name);
        }

        public void handleStreamLink(MediaItem3 item, String url, String name) {
            startStreaming(item, url, name);
        }

        public void playWithQuality(String quality, MediaItem3 item, DownloadItem video, String url) {
            startStreaming(item, url, item.getTitle());
        }

        public void startCasting(MediaItem3 item, String url) {
            ViewUtils.castStream(outer.context, url, item, outer.settingsManager);
        }

        public void castStream(MediaItem3 item, String url) {
            startCasting(item, url);
        }

        public void castEpisode(MediaItem3 item, String url) {
            startCasting(item, url);
        }

        public void castItem(MediaItem3 item, String url) {
            startCasting(item, url);
        }

        public void castItemWithCountry(MediaItem3 item, String url, String country) {
            startCasting(item, url);
        }

        public void playCastUrl(String url) {
            ViewUtils.castStream(outer.context, url, null, outer.settingsManager);
        }

        /** A link was picked for download under the given file name. */
        public void onLinkChosen(MediaItem3 item, String url, String fileName) {
            ViewUtils.downloadMedia(outer.context, url, item, outer.settingsManager);
        }

        public static void handleSeriesSelection(CastSectionHandler handler, MediaItem3 item, String url, String videoUrl) {
            handler.startStreaming(item, url, item.getTitle());
        }

        /** Base of the resolver callbacks of a row: a failed resolve is told to the user. */
        abstract static class RowCallback implements ActionCallback.QualityCallback {
            public final CastSectionHandler handler;
            public final CastSectionHandler outer;

            RowCallback(CastSectionHandler handler) {
                this.handler = handler;
                this.outer = handler;
            }

            @Override
            public void onError() {
                ViewUtils.showToast(handler.outer.context, handler.outer.context.getString(R.string.details_no_stream));
            }
        }

        public static class CastSectionClickHandler extends RowCallback {
            public CastSectionClickHandler(CastSectionHandler handler) {
                super(handler);
            }
        }

        public static class EpisodeClickCallback extends RowCallback {
            public final CastSectionHandler parentHolder;

            public EpisodeClickCallback(CastSectionHandler handler) {
                super(handler);
                this.parentHolder = handler;
            }
        }

        public static class SeriesClickHandler extends RowCallback {
            public final CastSectionHandler parent;

            public SeriesClickHandler(CastSectionHandler handler) {
                super(handler);
                this.parent = handler;
            }
        }


        public static class DownloadHost extends RowCallback {
            public DownloadHost(CastSectionHandler handler) {
                super(handler);
            }
        }

        public static class SourceClickCallback extends RowCallback {
            public final CastSectionHandler parentHolder;

            public SourceClickCallback(CastSectionHandler handler) {
                super(handler);
                this.parentHolder = handler;
            }
        }

        /** The source callback of a row, also named SourceCallback by its listeners. */
        public static class SourceCallback extends SourceClickCallback {
            public SourceCallback(CastSectionHandler handler) {
                super(handler);
            }
        }

        public static class SeasonClickCallback extends RowCallback {
            public final CastSectionHandler captured;

            public SeasonClickCallback(CastSectionHandler handler) {
                super(handler);
                this.captured = handler;
            }
        }

        public static class StreamCallback extends RowCallback {
            public final CastSectionHandler this$1;

            public StreamCallback(CastSectionHandler handler) {
                super(handler);
                this.this$1 = handler;
            }
        }

        /** A row's hold on its section, used by the item-level click listeners. */
        public static class ItemHolder {
            public final CastSectionHandler parent;

            public ItemHolder(CastSectionHandler parent) {
                this.parent = parent;
            }
        }
    }
}
