package streams;

import android.content.Context;

import db.PlaybackRequest;
import settings.SettingsManager;

/**
 * The stream links of the player's server dialog. A link row (StreamLinkViewHolder) plays its
 * link in the player, after resolving it when it is on a supported host (ClickHandler kind 12).
 */
public class StreamLinksAdapter {
    public final Context context;
    public final SettingsManager settingsManager;
    /** The player the dialog belongs to. */
    public final Context player;
    /** The request of the link played last. */
    public PlaybackRequest mediaModel;

    public StreamLinksAdapter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.player = context;
    }

    /** One link row. */
    public static class StreamLinkViewHolder {
        public static int initialFlag;
        public final StreamLinksAdapter outer;

        public StreamLinkViewHolder(StreamLinksAdapter adapter) {
            this.outer = adapter;
        }
    }
}
