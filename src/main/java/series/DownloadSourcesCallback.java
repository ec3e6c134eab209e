package series;

import downloads.DownloadAdapter;

/** The source choice of a series download row; its chooser plays through the row's linkCallback. */
public class DownloadSourcesCallback {
    public final DownloadAdapter.DownloadAdapterHolder.LinkCallback linkCallback;

    public DownloadSourcesCallback(DownloadAdapter.DownloadAdapterHolder row) {
        this.linkCallback = new DownloadAdapter.DownloadAdapterHolder.LinkCallback(row);
    }
}
