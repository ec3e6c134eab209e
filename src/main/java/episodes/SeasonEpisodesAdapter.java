package episodes;

import android.content.Context;

import settings.SettingsManager;

/**
 * Episodes of a season on the details screens. A row's source and choice callbacks reach the
 * adapter's context and settings, with which the chosen link is played.
 */
public class SeasonEpisodesAdapter {
    public final Context context;
    public final SettingsManager settingsManager;

    public SeasonEpisodesAdapter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** One episode row. */
    public static class EpisodeAdapterHolder {
        public final SeasonEpisodesAdapter this$0;

        public EpisodeAdapterHolder(SeasonEpisodesAdapter adapter) {
            this.this$0 = adapter;
        }

        /** The stream source choice of the row. */
        public static class StreamSourceCallback {
            public final EpisodeAdapterHolder holder;

            public StreamSourceCallback(EpisodeAdapterHolder holder) {
                this.holder = holder;
            }
        }

        /** The episode choice of the row. */
        public static class EpisodeChoiceHolder {
            public final EpisodeAdapterHolder this$1;

            public EpisodeChoiceHolder(EpisodeAdapterHolder holder) {
                this.this$1 = holder;
            }
        }
    }
}
