package details;

import callbacks.MediaLinksCallback;
import downloads.DownloadAdapter;

/** A download row of a details page, holding the row's download action and link callback. */
public class DownloadViewHolder {
    public final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder holder;
    public final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder actionHolder;
    public final DownloadAdapter.DownloadAdapterHolder.LinkCallback linkCallback;
    /** The row's links callback, through which the link choosers open a link. */
    public final MediaLinksCallback callback;

    public DownloadViewHolder(DownloadAdapter.DownloadAdapterHolder row) {
        this.holder = new DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder(row);
        this.actionHolder = holder;
        this.linkCallback = new DownloadAdapter.DownloadAdapterHolder.LinkCallback(row);
        this.callback = new MediaLinksCallback(row);
    }
}
