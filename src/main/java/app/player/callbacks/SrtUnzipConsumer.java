/*
 * Extracts one entry of a subtitle zip into the player's external files directory as 1.srt for a
 * subtitle task. accept opens the stored archive again for each FileHeader it receives and writes
 * the entry under that fixed name. A ZipException deletes the fixed file.
 */
package app.player.callbacks;

import android.os.Environment;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerSubtitleTask;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;

public final class SrtUnzipConsumer implements Consumer {
    public final PlayerSubtitleTask player;
    public final File file;

    @Override
    public final void accept(Object result) {
        PlayerSubtitleTask task = this.player;
        File file = this.file;
        FileHeader enrty = (FileHeader) result;
        try {
            // The folder is the string form of getExternalFilesDir, so a null directory becomes
            // the text "null" instead of failing at this point.
            new ZipFile(file).extractFile(enrty.getFileName(), String.valueOf(task.player.
                    getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            // Printed, with no completion logged. Any earlier 1.srt is removed so a stale subtitle
            // is not loaded in place of this entry.
            e.printStackTrace();
            new File(String.valueOf(task.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt").delete();
        }
    }

    public SrtUnzipConsumer(PlayerSubtitleTask playerSubtitleTask, File file) {
        this.player = playerSubtitleTask;
        this.file = file;
    }
}
