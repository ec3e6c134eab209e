package downloads;

import base.CallbackWrapper;

/** The server-link choice of a download row; its chooser opens the link through callback. */
public class ServerLinkCallback {
    public final CallbackWrapper callback;

    public ServerLinkCallback(DownloadAdapter.DownloadAdapterHolder row) {
        this.callback = new CallbackWrapper(row);
    }
}
