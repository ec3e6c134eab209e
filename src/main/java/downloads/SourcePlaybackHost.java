package downloads;

import base.CallbackWrapper;

/** The source choice of a download row: the row's download action and its link callback. */
public class SourcePlaybackHost {
    public final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder holder;
    public final CallbackWrapper callback;

    public SourcePlaybackHost(DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder holder) {
        this.holder = holder;
        this.callback = new CallbackWrapper(holder.holder);
    }
}
