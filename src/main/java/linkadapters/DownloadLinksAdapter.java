package linkadapters;

import android.content.Context;

import downloads.DownloadItem;
import extractor.ActionCallback;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The download links of a title. A link row (LinkViewHolder) downloads its link, after resolving
 * it first when it is on a supported host (ClickHandler kind 9).
 */
public class DownloadLinksAdapter {
    public final Context context;
    public final SettingsManager settingsManager;
    /** The resolver of the last link tapped. */
    public ActionCallback linkResolver;
    /** The title the links belong to (null when unknown): its download is named after it. */
    public Object media;

    public DownloadLinksAdapter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** One link row. */
    public static class LinkViewHolder {
        public final DownloadLinksAdapter outer;

        public LinkViewHolder(DownloadLinksAdapter adapter) {
            this.outer = adapter;
        }

        /** Hands link of the item to the download manager. */
        public void startDownload(DownloadItem item, String link) {
            ViewUtils.startDownload(outer.context, link, outer.media != null ? outer.media : item, outer.settingsManager);
        }

        /** The download picked in the link dialog (the same as startDownload). */
        public void onDownloadSelected(DownloadItem item, String link) {
            startDownload(item, link);
        }
    }
}
