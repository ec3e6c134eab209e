package episodes;

import android.content.Context;

import models.MediaItem2;
import settings.SettingsManager;
import utils.ViewUtils;

/** Episodes of a series season; a row (EpisodeHolder) plays the link chosen for its episode. */
public class SerieEpisodeAdapter {
    public final Context context;
    public final SettingsManager settingsManager;

    public SerieEpisodeAdapter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** One episode row. */
    public static class EpisodeHolder {
        public final SerieEpisodeAdapter this$0;

        public EpisodeHolder(SerieEpisodeAdapter adapter) {
            this.this$0 = adapter;
        }

        /** Plays the chosen link of the episode in the app's player. */
        public static void playStream(EpisodeHolder holder, MediaItem2 episode, String link) {
            ViewUtils.openStream(holder.this$0.context, link, episode, holder.this$0.settingsManager);
        }
    }
}
