package app.player.callbacks;

import android.os.Environment;

import archive.ZipArchive;
import archivemodel.ZipEntryHeader;
import archivemodel.ZipFileHeader;

import com.google.android.exoplayer2.util.Log;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerCallback;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

/**
 * Consumer for zip entry headers: each accepted entry is extracted into the player's external
 * files directory under the fixed name "1.ass".
 */
public final class AssUnzipConsumer2 implements Consumer {
    public final PlayerCallback listener;
    public final File file;

    public AssUnzipConsumer2(PlayerCallback listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void accept(Object o) {
        // Any object other than a ZipFileHeader fails here with ClassCastException.
        ZipEntryHeader header = (ZipFileHeader) o;
        // Extraction errors are printed and not rethrown, so the caller gets no signal of failure.
        try {
            new ZipArchive(file)
                    .extractFile(header.fileName,
                    String.valueOf(listener.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
