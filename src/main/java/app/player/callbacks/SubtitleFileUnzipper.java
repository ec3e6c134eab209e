/*
 * Extracts one zip entry into the app's external files area under a fixed subtitle name, chosen by
 * kind. Kind 0 writes 1.vtt for a SubtitleZipObserver, kind 1 writes 1.srt for an SrtZipObserver,
 * and any other kind writes 1.vtt through an ItemListAdapter.ItemViewHolder's context. The same
 * SubtitleZipObserver type maps to 1.ass in AssSubtitleUnzipper, so the name depends on which
 * class is used as well as on kind. Each accept call reopens the archive in file for its one
 * entry.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ads.ItemListAdapter;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleFileUnzipper implements Consumer {

    /**
     * Picks the cast of target and the output name; every value other than 0 or 1 takes the
     * default branch.
     */
    public final int kind;

    /**
     * Cast in accept to the type kind selects; a mismatch throws ClassCastException.
     */
    public final Object target;

    /**
     * Archive that every accepted entry is read from.
     */
    public final File file;

    public SubtitleFileUnzipper(Object target, File file, int kind) {
        this.kind = kind;
        this.target = target;
        this.file = file;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer.SubtitleZipObserver observer = (EasyPlexMainPlayer.SubtitleZipObserver) target;
                FileHeader entry = (FileHeader) obj;
                try {
                    // The folder is the getExternalFilesDir subfolder named by the data-directory
                    // path; String.valueOf turns a null folder into the text "null".
                    new ZipFile(file).extractFile(entry.getFileName(),
                            String.valueOf(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
                    Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    // A ZipException is printed and no completion is logged. Any earlier 1.vtt is
                    // removed so a stale subtitle is not loaded in place of this entry.
                    e.printStackTrace();
                    new File(String.valueOf(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt").delete();
                }
                break;
            }
            case 1: {
                EasyPlexMainPlayer.SrtZipObserver observer = (EasyPlexMainPlayer.SrtZipObserver) target;
                FileHeader entry = (FileHeader) obj;
                try {
                    new ZipFile(file).extractFile(entry.getFileName(),
                            String.valueOf(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.srt");
                    Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    // Same cleanup as kind 0, applied to the 1.srt name.
                    e.printStackTrace();
                    new File(String.valueOf(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.srt").delete();
                }
                break;
            }
            default: {
                // The default kind resolves the folder through the holder's this$0.context instead
                // of a player observer.
                ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) target;
                FileHeader entry = (FileHeader) obj;
                try {
                    new ZipFile(file).extractFile(entry.getFileName(),
                            String.valueOf(holder.this$0.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
                    Log.d("TAG", "file unzip completed");
                } catch (ZipException e) {
                    e.printStackTrace();
                    new File(String.valueOf(holder.this$0.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt").delete();
                }
                break;
            }
        }
    }
}
