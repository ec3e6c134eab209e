package downloads;

import android.content.Context;

import downloadmanager.VerifyChecksumHandler;

/**
 * The app-wide handle on the download manager: its engine.
 */
public class DownloadManager {

    public final VerifyChecksumHandler engine;

    public DownloadManager(Context context) {
        engine = VerifyChecksumHandler.getInstance(context);
    }
}
