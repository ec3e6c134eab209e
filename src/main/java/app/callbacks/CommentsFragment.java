package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

import episodes.Episode;
import episodes.Season;
import extractor.ActionCallback;
import managers.AdManager;
import repositories.ApiService;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * Host of the episode list of a series, with the comments of the title. Its rows play an episode's
 * links in the app's player or on a cast device; the stream and ad listeners of the package reach
 * the host through the row owners nested here. ActionHandler is the series screen's episode list
 * itself, its rows (DetailsListener) the row owners.
 */
public abstract class CommentsFragment<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final SettingsManager settingsManager;
    public final AdManager adManager;
    public final ApiService apiService;
    /** Id of the title whose comments are shown. */
    public int mediaId;
    /** Resolver of the host links of the episode being started. */
    public ActionCallback resolver;
    /** The comments of the title. */
    public final comments.CommentsAdapter adapter = new comments.CommentsAdapter();

    public CommentsFragment(Context context, SettingsManager settingsManager, AdManager adManager, ApiService apiService) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.adManager = adManager;
        this.apiService = apiService;
        adapter.context = context;
    }

    /** Plays the first link of the episode's sources. */
    public static void loadStreams(CommentsFragment fragment, Season episode) {
        List<Episode> sources = episode.getEpisodes();
        if (sources == null || sources.isEmpty()) {
            ViewUtils.showToast(fragment.context, fragment.context.getString(com.welredor.app.R.string.details_no_stream));
            return;
        }
        fragment.openSelectedLink(episode, sources.get(0).getLink(), sources.get(0));
    }

    public static void startPlayback(CommentsFragment fragment, Season episode) {
        loadStreams(fragment, episode);
    }

    /** Plays the chosen link of an episode. */
    public void openSelectedLink(Season episode, String link, Episode source) {
        ViewUtils.playEpisodeLink(context, link, episode, settingsManager);
    }

    public void useSelectedLink(Season episode, String link, Episode source) {
        openSelectedLink(episode, link, source);
    }

    /** Episode row: starts, casts or plays an episode once its ad gate was passed. */
    public static class RewardOwner extends RecyclerView.ViewHolder {
        public final CommentsFragment fragment;

        public RewardOwner(View row, CommentsFragment fragment) {
            super(row);
            this.fragment = fragment;
        }

        public void openStreams(Season episode, int position) {
            loadStreams(fragment, episode);
        }

        public void playAt(Season episode, int position) {
            startPlayback(fragment, episode);
        }

        public void castStream(Season episode, CastSession session, String link) {
            ViewUtils.playCastStream(fragment.context, link, episode, fragment.settingsManager, session);
        }

        public void playStream(int position, Season episode, Episode source, String link) {
            fragment.openSelectedLink(episode, link, source);
        }
    }

    /** Quality choice of an episode row (kind 0 of the option dialog). */
    public static class EpisodeOwner implements ActionCallback.QualityCallback {
        public final CommentsFragment adapter;

        public EpisodeOwner(CommentsFragment adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onError() {
            ViewUtils.showToast(adapter.context, adapter.context.getString(com.welredor.app.R.string.details_no_stream));
        }
    }

    /** Quality dialog owner of an episode row. */
    public static class CommentsAdapterOwner {
        public final CommentsFragment adapter;

        public CommentsAdapterOwner(CommentsFragment adapter) {
            this.adapter = adapter;
        }
    }
}
