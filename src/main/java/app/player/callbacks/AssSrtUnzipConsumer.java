/*
 * Extracts one entry of a subtitle zip archive into the app's external files directory under a
 * fixed name that depends on mode. Mode 0 writes 1.srt for the player's subtitle task. Mode 1
 * writes 1.ass for the second subtitle task. Any other mode writes 1.srt for an item list holder
 * and resolves the folder through the adapter's context. Each call receives a FileHeader and opens
 * the stored archive again. On a ZipException the fixed file is deleted.
 */
package app.player.callbacks;

import android.os.Environment;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerSecondSubtitleTask;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerSubtitleTask;

import app.ads.ItemListAdapter;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;

/**
 * The type of target must match mode; a mismatched pair throws ClassCastException at the cast.
 */
public final class AssSrtUnzipConsumer implements Consumer {
    public final int mode;
    public final Object target;
    public final File file;

    @Override
    public final void accept(Object result) {
        // result must be a FileHeader; its name selects the entry, while the output name is fixed,
        // so the entry's own file name is not kept.
        switch (mode) {
            case 0: {
                PlayerSubtitleTask task = (PlayerSubtitleTask) target;
                File file = this.file;
                FileHeader enrty = (FileHeader) result;
                try {
                    // The folder string is the result of String.valueOf on getExternalFilesDir, so
                    // a null directory becomes the text "null" instead of throwing at this point.
                    new ZipFile(file).extractFile(enrty.getFileName(), String.valueOf(task.player.
                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    // The exception is printed and no completion is logged. Any earlier 1.srt is
                    // removed so a stale subtitle is not loaded in place of this entry.
                    e.printStackTrace();
                    new File(String.valueOf(task.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt").delete();
                }
                return;
            }
            case 1: {
                PlayerSecondSubtitleTask task = (PlayerSecondSubtitleTask) target;
                File file = this.file;
                FileHeader enrty = (FileHeader) result;
                try {
                    // Mode 1 writes 1.ass, so the second subtitle lands in a different file from
                    // mode 0's 1.srt.
                    new ZipFile(file).extractFile(enrty.getFileName(), String.valueOf(task.player.
                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                    com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    e.printStackTrace();
                    // Same cleanup as mode 0, applied to 1.ass.
                    new File(String.valueOf(task.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass").delete();
                }
                return;
            }
            default: {
                // Runs for every mode other than 0 and 1; the folder comes from the holder's
                // adapter context rather than from a player.
                ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) target;
                File file = this.file;
                FileHeader enrty = (FileHeader) result;
                try {
                    new ZipFile(file).extractFile(enrty.getFileName(), String.valueOf(holder.adapter.context.
                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    e.printStackTrace();
                    new File(String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt").delete();
                }
                return;
            }
        }
    }

    public AssSrtUnzipConsumer(Object obj, File file, int i) {
        this.mode = i;
        this.target = obj;
        this.file = file;
    }
}
