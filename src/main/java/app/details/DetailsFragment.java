package app.details;

import android.content.Context;

import settings.SettingsManager;

/** Details page whose rows reach the page's context and settings through DetailsViewHolder. */
public class DetailsFragment {
    public final Context context;
    public final SettingsManager settingsManager;
    public final SettingsManager media;

    public DetailsFragment(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.media = settingsManager;
    }

    /** One row of the page. */
    public static class DetailsViewHolder {
        public final DetailsFragment outer;

        public DetailsViewHolder(DetailsFragment outer) {
            this.outer = outer;
        }
    }
}
