package base;

import downloads.DownloadAdapter;

/**
 * The link callback of a download row as the chooser listeners reach it: the row under the names
 * holder, parent, owner and this$1. The row knows its adapter, whose context and settings open the chosen
 * link.
 */
public class CallbackWrapper {
    public final DownloadAdapter.DownloadAdapterHolder holder;
    public final DownloadAdapter.DownloadAdapterHolder parent;
    public final DownloadAdapter.DownloadAdapterHolder owner;
    public final DownloadAdapter.DownloadAdapterHolder this$1;

    public CallbackWrapper(DownloadAdapter.DownloadAdapterHolder row) {
        this.holder = row;
        this.parent = row;
        this.owner = row;
        this.this$1 = row;
    }
}
