package library;

import android.content.Context;

import media.MediaItem3;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The titles of a library screen. A row's download chooser hands the picked link back to it, and
 * the title is downloaded from that link.
 */
public class LibraryAdapter {
    public final Context context;
    public final SettingsManager settingsManager;

    public LibraryAdapter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** Downloads item from the picked link; the title's own link serves when none was picked. */
    public void startDownload(MediaItem3 item, String url, String link) {
        ViewUtils.downloadMedia(context, url == null || url.isEmpty() ? link : url, item, settingsManager);
    }

    /** One title row. */
    public static class LibraryViewHolder {
        public final LibraryAdapter this$0;

        public LibraryViewHolder(LibraryAdapter adapter) {
            this.this$0 = adapter;
        }

        /** The download chooser of a row: it reaches the list as host. */
        public static class DownloadHost {
            public final LibraryAdapter host;

            public DownloadHost(LibraryViewHolder holder) {
                this.host = holder.this$0;
            }
        }
    }
}
