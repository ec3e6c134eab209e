/*
 * Holds the shared VerifyChecksumHandler instance, looked up from the context when the presenter
 * is built.
 */
package downloads;

import android.content.Context;

import downloadmanager.VerifyChecksumHandler;

/**
 * Gives the downloads list its engine.
 */
public class DownloadsPresenter {

    public final VerifyChecksumHandler manager;

    public DownloadsPresenter(Context context) {
        manager = VerifyChecksumHandler.getInstance(context);
    }
}
