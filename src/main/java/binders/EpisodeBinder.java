package binders;

import downloads.DownloadAdapter;

/**
 * The download row whose episode links are being played: outer is the row, and outer.outer the
 * download list (its context and settings).
 */
public class EpisodeBinder {
    public final DownloadAdapter.DownloadAdapterHolder outer;

    public EpisodeBinder(DownloadAdapter.DownloadAdapterHolder row) {
        this.outer = row;
    }
}
