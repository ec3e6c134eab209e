package downloads;

/**
 * The download choice of a download row: MultiActionClickListener3 kind 7 downloads the first
 * link with the context and settings of the row's adapter, reached through actionHolder.
 */
public final class DownloadActionListener {
    public final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder actionHolder;

    public DownloadActionListener(DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder actionHolder) {
        this.actionHolder = actionHolder;
    }
}
