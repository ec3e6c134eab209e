package app.player.callbacks;

import android.os.Environment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

import com.google.android.exoplayer2.util.Log;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerCallback;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

/**
 * Consumer for zip entry headers: each accepted entry is extracted into the player's external
 * files directory under the fixed name "1.vtt".
 */
public final class VttUnzipConsumer implements Consumer {
    public final PlayerCallback listener;
    public final File file;

    public VttUnzipConsumer(PlayerCallback listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void accept(Object o) {
        // Any object other than a FileHeader fails here with ClassCastException.
        AbstractFileHeader header = (FileHeader) o;
        // Extraction errors are printed and no completion is logged. Any earlier 1.vtt is removed
        // so a stale subtitle is not loaded in place of this entry.
        try {
            new ZipFile(file)
                    .extractFile(header.getFileName(),
                    String.valueOf(listener.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.vtt");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
            new File(String.valueOf(listener.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt").delete();
        }
    }
}
