package adapters;

import binders.EpisodeBinder;
import downloads.DownloadAdapter;

/** The season-link choice of a download row; wrapper is the row whose links are played. */
public class DownloadRepository {
    public final EpisodeBinder wrapper;

    public DownloadRepository(DownloadAdapter.DownloadAdapterHolder row) {
        this.wrapper = new EpisodeBinder(row);
    }
}
