package downloads;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import browse.CategoryMediaAdapter;
import content.SourceList;
import databinding.ItemDownloadBinding;
import entities.History;
import extractor.ActionCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import library.ContinueWatchingFragment;
import managers.AuthManager;
import managers.PremiumPlayback;
import media.MediaItem3;
import models.MediaItem2;
import network.ApiClient;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * Episode rows whose links are played or downloaded from the details screens. A row
 * ({@link DownloadAdapterHolder}) plays a chosen link in the app's player or hands it to the system
 * download manager; the source, ad and chooser listeners reach the adapter's settings and
 * resolver through the row and the callbacks nested in it.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadAdapterHolder> {
    public List<MediaItem2> items = new ArrayList<>();
    public final Context context;
    public final SettingsManager settingsManager;
    /** The settings under the name the season-link choosers read. */
    public final SettingsManager config;
    public final SettingsManager settings;
    public final SettingsManager activityContext;
    public final SettingsManager host;
    public final SettingsManager media;
    public final AuthManager authManager;
    public final AuthManager subscriptionManager;
    /** The sign-in manager under the name the choice listeners open links with. */
    public final AuthManager userManager;
    public final CompositeDisposable taskGroup = new CompositeDisposable();
    /** Resolver of the host links of the row being started. */
    public ActionCallback resolver;
    public ActionCallback actionCallback;
    public CountDownTimer countDownTimer;
    /** Told before a premium episode plays for a subscriber. */
    public PremiumPlayback premiumTracker;

    public DownloadAdapter(Context context, SettingsManager settingsManager, AuthManager authManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.config = settingsManager;
        this.settings = settingsManager;
        this.activityContext = settingsManager;
        this.host = settingsManager;
        this.media = settingsManager;
        this.authManager = authManager;
        this.subscriptionManager = authManager;
        this.userManager = authManager;
    }

    @NonNull
    @Override
    public DownloadAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadAdapterHolder(this, ItemDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadAdapterHolder holder, int position) {
        // The home's continue-watching row puts watch-history rows here: a card shows its title and
        // opens it as the Continue Watching screen's rows do; an episode plays from a row.
        Object item = ((List<?>) items).get(position);
        holder.binding.progressLayout.setVisibility(View.GONE);
        if (item instanceof MediaItem2) {
            holder.itemView.setOnClickListener(v -> holder.playEpisode((MediaItem2) item));
        } else if (item instanceof History) {
            History history = (History) item;
            holder.binding.title.setText(history.getTitle() != null ? history.getTitle() : history.name);
            ViewUtils.loadImage(context, holder.binding.poster, history.getPosterPath());
            holder.itemView.setOnClickListener(v -> open(history));
        }
    }

    /** Loads the history row's title (by ContinueWatchingFragment's rule) and opens its screen by its type. */
    void open(History history) {
        network.ApiService service = ApiClient.create(context).service;
        String code = settingsManager.getSettings().code;
        taskGroup.add(("streaming".equals(history.mediaType) ? ContinueWatchingFragment.details(service, code, history)
                : service.getMediaDetailByTmdb(ContinueWatchingFragment.asTitle(history).getId(), code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> CategoryMediaAdapter.openDetails(context, media), Throwable::printStackTrace));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Plays a link of the row's media in the app's player. */
    void play(Object media, String link) {
        ViewUtils.openStream(context, link, media, settingsManager);
    }

    /** Hands a link of the row's media to the system download manager. */
    void download(Object media, String link) {
        ViewUtils.downloadMedia(context, link, media, settingsManager);
    }

    /** One episode row. */
    public static class DownloadAdapterHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 1;
        public static int viewType = VIEW_TYPE;
        public static int code;
        public static int initialFlag;
        public final DownloadAdapter adapter;
        public final DownloadAdapter outer;
        public final DownloadAdapter this$0;
        public final DownloadAdapter host;
        public final DownloadAdapter fragment;
        public final ItemDownloadBinding binding;

        public DownloadAdapterHolder(DownloadAdapter adapter, ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
            this.host = adapter;
            this.fragment = adapter;
            this.binding = binding;
        }

        public void playEpisode(MediaItem2 item) {
            adapter.play(item, item.getLink());
        }

        public void continueAfterAd(MediaItem2 item) {
            playEpisode(item);
        }

        public static void start(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.play(media, link);
        }

        public static void startPlayer(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.play(media, link);
        }

        public static void startStream(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.play(media, link);
        }

        public static void startPlayback(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.play(media, link);
        }

        /** Plays a link of an episode chosen in the details' source dialog. */
        public static void startPlayback(DownloadAdapterHolder holder, MediaItem3 details, int position, MediaItem3 media, String link) {
            holder.adapter.play(media, link);
        }

        public static void selectSource(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.play(media, link);
        }

        public static void handleDetailSelection(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.play(media, link);
        }

        public static void onVideoSelected(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.play(media, link);
        }

        public static void startDownload(DownloadAdapterHolder holder, SourceList sources, Object media, int position, String link) {
            holder.adapter.download(media, link);
        }

        public static void onDownloadSelected(DownloadAdapterHolder holder, Object media, int position, Object info, String link) {
            holder.adapter.download(media, link);
        }

        /** The download choice of a row: parent, outer and holder are the row. */
        public static class DownloadActionHolder {
            public final DownloadAdapterHolder parent;
            public final DownloadAdapterHolder outer;
            public final DownloadAdapterHolder holder;
            public final DownloadAdapterHolder this$1;

            public DownloadActionHolder(DownloadAdapterHolder holder) {
                this.this$1 = holder;
                this.parent = holder;
                this.outer = holder;
                this.holder = holder;
            }
        }

        /** Resolver callback of a season's links; reports a failed resolve. */
        public static class SeasonClickCallback extends base.CallbackWrapper implements ActionCallback.QualityCallback {
            public final DownloadAdapterHolder holder;
            public final DownloadAdapterHolder outer;
            public final DownloadAdapterHolder this$1;

            public SeasonClickCallback(DownloadAdapterHolder holder) {
                super(holder);
                this.holder = holder;
                this.outer = holder;
                this.this$1 = holder;
            }

            @Override
            public void onError() {
                holder.adapter.noStream();
            }
        }

        /** Resolver callback of a detail's links; reports a failed resolve. */
        public static class DetailClickHandler implements ActionCallback.QualityCallback {
            public final DownloadAdapterHolder parent;
            public final DownloadAdapterHolder outer;
            public final DownloadAdapterHolder holder;

            public DetailClickHandler(DownloadAdapterHolder holder) {
                this.parent = holder;
                this.outer = holder;
                this.holder = holder;
            }

            @Override
            public void onError() {
                parent.adapter.noStream();
            }
        }

        /** Resolver callback of a video's links; reports a failed resolve. */
        public static class VideoClickCallback implements ActionCallback.QualityCallback {
            public final DownloadAdapterHolder parentHolder;

            public VideoClickCallback(DownloadAdapterHolder holder) {
                this.parentHolder = holder;
            }

            @Override
            public void onError() {
                parentHolder.adapter.noStream();
            }
        }

        /** Resolver callback of a link; reports a failed resolve. */
        public static class LinkCallback implements ActionCallback.QualityCallback {
            public final DownloadAdapterHolder this$1;

            public LinkCallback(DownloadAdapterHolder holder) {
                this.this$1 = holder;
            }

            @Override
            public void onError() {
                this$1.adapter.noStream();
            }
        }
    }

    void noStream() {
        ViewUtils.showToast(context, context.getString(com.welredor.app.R.string.details_no_stream));
    }

    /** A download row of the section. */
    public static class DownloadViewHolder {
        public final DownloadAdapterHolder holder;

        public DownloadViewHolder(DownloadAdapterHolder holder) {
            this.holder = holder;
        }

        /** Season links of the row; outer is the row. */
        public static class SeasonClickCallback {
            public final DownloadAdapterHolder outer;

            public SeasonClickCallback(DownloadAdapterHolder outer) {
                this.outer = outer;
            }
        }
    }

    /** Plain row of the adapter. */
    public static class ViewHolder {
        public static void handleSourceChoice(DownloadAdapter adapter, SourceList sources, Object media, int position, String link) {
            adapter.play(media, link);
        }
    }

    /** The download section of a details screen. */
    public static class DownloadSection {
        /** Sources chosen since the start of the app. */
        public static int count;
    }
}
