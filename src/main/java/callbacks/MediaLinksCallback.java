package callbacks;

import base.CallbackWrapper;
import downloads.DownloadAdapter;

/** The links callback of a details download row; this$1 is the row it opens links for. */
public class MediaLinksCallback extends CallbackWrapper {
    public final DownloadAdapter.DownloadAdapterHolder this$1;

    public MediaLinksCallback(DownloadAdapter.DownloadAdapterHolder row) {
        super(row);
        this.this$1 = row;
    }
}
