package details;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import repository.MediaRepository;
import settings.SettingsManager;

/**
 * Episode list of a details page: its rows ({@link EpisodeHolder}) and their server pickers play an
 * episode through the page's activity, settings and repository.
 */
public class EpisodesFragment {
    public final FragmentActivity activity;
    public final Context context;
    public final SettingsManager configHolder;
    public final MediaRepository repository;

    public EpisodesFragment(FragmentActivity activity, SettingsManager configHolder, MediaRepository repository) {
        this.activity = activity;
        this.context = activity;
        this.configHolder = configHolder;
        this.repository = repository;
    }

    /** One episode row. */
    public static class EpisodeHolder {
        public final EpisodesFragment this$0;

        public EpisodeHolder(EpisodesFragment fragment) {
            this.this$0 = fragment;
        }

        /** Server choice of a row. */
        public static class ServerPickListener {
            public final EpisodeHolder this$1;

            public ServerPickListener(EpisodeHolder holder) {
                this.this$1 = holder;
            }
        }
    }
}
