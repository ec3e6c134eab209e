package downloads;

import base.CallbackWrapper;

/** The season-link choice of a download row (a holder, not a repository); callback opens the link. */
public class DownloadRepository {
    public final CallbackWrapper callback;

    public DownloadRepository(DownloadAdapter.DownloadAdapterHolder row) {
        this.callback = new CallbackWrapper(row);
    }
}
