package details;

import android.content.Context;

import db.MediaDatabase;
import repository.DetailsRepository;

import downloads.DownloadItem;
import entities.DetailsItem;
import managers.AuthManager;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * Details page of a title: its download rows ({@link DetailsViewHolder}) play a link in the app's
 * player or download it; the click listeners read the page's context and settings through them.
 */
public class DetailsFragment {
    public final Context context;
    public final SettingsManager settingsManager;
    public final SettingsManager media;
    public final AuthManager authManager;
    /** The title shown. */
    public DetailsItem item;
    /** Where the shown title's details row is kept. */
    public final DetailsRepository repository;

    public DetailsFragment(Context context, SettingsManager settingsManager, AuthManager authManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.media = settingsManager;
        this.authManager = authManager;
        this.repository = new DetailsRepository(MediaDatabase.getInstance(context).favoritesDao());
    }

    /** One download row of the page. */
    public static class DetailsViewHolder {
        public final DetailsFragment fragment;
        public final DetailsFragment outer;
        public final DetailsFragment this$0;

        public DetailsViewHolder(DetailsFragment fragment) {
            this.fragment = fragment;
            this.outer = fragment;
            this.this$0 = fragment;
        }

        /** Hands the chosen link of the download item to the system download manager. */
        public void download(DownloadItem item, String url) {
            ViewUtils.downloadMedia(fragment.context, url, item, fragment.settingsManager);
        }
    }
}
