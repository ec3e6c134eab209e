package app.streaming;

import android.content.Context;

import settings.SettingsManager;

/**
 * The episode cards of a streaming row. A card's holder plays the episode's stream with the
 * adapter's context and settings (AdsDialogClickListener kind 2).
 */
public class EpisodeCardAdapter {
    public final Context context;
    public final SettingsManager appConfig;

    public EpisodeCardAdapter(Context context, SettingsManager appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    /** One card; outer is the adapter. */
    public class EpisodeViewHolder {
        public final EpisodeCardAdapter outer = EpisodeCardAdapter.this;
    }
}
