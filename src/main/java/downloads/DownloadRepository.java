package downloads;

import base.CallbackWrapper;
import extractor.ActionCallback;

/** The season-link choice of a download row (a holder, not a repository); callback opens the link. */
public class DownloadRepository implements ActionCallback.QualityCallback {
    public final CallbackWrapper callback;

    public DownloadRepository(DownloadAdapter.DownloadAdapterHolder row) {
        this.callback = new CallbackWrapper(row);
    }

    /** A season link that cannot be resolved: the row tells that no stream is there. */
    @Override
    public void onError() {
        callback.holder.adapter.noStream();
    }
}
