package app.player.callbacks;

import android.os.Environment;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerSecondSubtitleTask;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerSubtitleTask;

import java.io.File;
import java.util.function.Consumer;

import io.reactivex.Observer;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;

/**
 * Mode 0 expects a PlayerSubtitleTask and writes "1.vtt". Any other mode expects a
 * PlayerSecondSubtitleTask and writes "1.srt". The owner passed in must be of the matching type or
 * the cast throws.
 */
public final class VttSrtUnzipConsumer implements Consumer {
    public final int mode;
    public final Object target;
    public final File file;

    @Override
    public final void accept(Object result) {
        switch (mode) {
            case 0: {
                PlayerSubtitleTask task = (PlayerSubtitleTask) target;
                File file = this.file;
                FileHeader enrty = (FileHeader) result;
                try {
                    // This is the same directory the other unzip consumers use, so their
                    // fixed-name outputs land side by side.
                    new ZipFile(file).extractFile(enrty.getFileName(), String.valueOf(task.player.
                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                    com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    // The exception is printed and no completion is logged. Any earlier 1.vtt is
                    // removed so a stale subtitle is not loaded in place of this entry.
                    e.printStackTrace();
                    new File(String.valueOf(task.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt").delete();
                }
                return;
            }
            default: {
                PlayerSecondSubtitleTask task = (PlayerSecondSubtitleTask) target;
                File file = this.file;
                FileHeader enrty = (FileHeader) result;
                try {
                    new ZipFile(file).extractFile(enrty.getFileName(), String.valueOf(task.player.
                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    e.printStackTrace();
                    new File(String.valueOf(task.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt").delete();
                }
                return;
            }
        }
    }

    public VttSrtUnzipConsumer(Object callbackWrapper, File file, int i) {
        this.mode = i;
        this.target = callbackWrapper;
        this.file = file;
    }
}
