package playback;

import base.CallbackWrapper;

/**
 * A row of a download row's link chooser: it reaches the download row, and through it the
 * adapter's context, by the row's link callback.
 */
public class DownloadOptionHolder {
    public final CallbackWrapper observer;

    public DownloadOptionHolder(CallbackWrapper observer) {
        this.observer = observer;
    }
}
