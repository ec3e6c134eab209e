package playback;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import downloadmanager.VerifyChecksumHandler;
import engine.DownloadEngine;
import entity.DownloadInfo;
import md5.Md5Calculator;

/**
 * The download store as the checksum step uses it: checks a finished file against the MD5 the user
 * gave, and saves the download through store.
 */
public class PlaybackRepository {

    public static PlaybackRepository instance;

    public final Context context;

    public final DownloadEngine store;

    PlaybackRepository(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.store = VerifyChecksumHandler.getInstance(this.context);
    }

    public static synchronized PlaybackRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PlaybackRepository(context);
        }
        return instance;
    }

    /** True when the download has no checksum or its file's MD5 matches it (case ignored). */
    public boolean verifyChecksum(DownloadInfo item) {
        if (item.checksum == null || item.checksum.isEmpty()) {
            return true;
        }
        try {
            return item.checksum.trim().equalsIgnoreCase(Md5Calculator.md5(new File(item.dirPath, item.fileName)));
        } catch (IOException e) {
            return false;
        }
    }
}
