/*
 * Downloads the subtitle chosen in a dialog and schedules its attachment. A row tap starts a
 * background thread that fetches the chosen track's archive. The main thread shows a toast and
 * posts a SubtitleSetupTask, which gets the same owner, track list and row index. fetch writes
 * subs.zip and then 1.srt into one directory, so each pick replaces the files of the previous one.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import subtitles.SubtitleTrack;

/**
 * A subtitle picked in the player's "select subtitles" list: its archive is downloaded as subs.zip
 * into the player's files/data directory and its .srt entry extracted there as 1.srt. Five seconds
 * later SubtitleSetupTask attaches 1.srt to what plays.
 */
public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the player through owner.player and is passed on unchanged to SubtitleSetupTask.
     */
    public final SubtitleSelectionObserver owner;
    /**
     * Raw list whose elements are cast to SubtitleTrack; its order must match the dialog rows,
     * since which indexes it directly.
     */
    public final List subtitleTracks;

    public SubtitleChoiceListener(SubtitleSelectionObserver owner, List subtitleTracks) {
        this.owner = owner;
        this.subtitleTracks = subtitleTracks;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EasyPlexMainPlayer player = owner.player;
        SubtitleTrack track = (SubtitleTrack) subtitleTracks.get(which);
        // May be null when external storage is unavailable; fetch then returns without writing
        // anything.
        File directory = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        String url = track.getUrl();
        // OkHttp's execute blocks, so the download runs on its own thread rather than on the
        // dialog's main thread.
        new Thread(() -> fetch(url, directory), "subtitle-download").start();
        Toast.makeText(player, "The " + track.getLabel() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        // Posted on the main looper so the task can touch the player; the 5000 ms delay is fixed
        // and does not depend on the download's progress.
        new Handler(Looper.getMainLooper()).postDelayed(new SubtitleSetupTask(owner, subtitleTracks, which), 5000L);
        dialog.dismiss();
    }

    /** Saves the archive as subs.zip and extracts its first .srt entry as 1.srt. */
    static void fetch(String url, File directory) {
        if (directory == null) {
            return;
        }
        // The archive name is fixed, so an earlier subs.zip in the same directory is overwritten.
        File archive = new File(directory, "subs.zip");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx reply or a missing body returns before any file is created.
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            // Copies in 8 KB chunks; both streams are closed by this inner try before the archive
            // is opened as a zip.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(archive)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            ZipFile zip = new ZipFile(archive);
            for (FileHeader header : zip.getFileHeaders()) {
                // The match ignores case, so "A.SRT" counts; the break keeps only the first match,
                // and an archive with no .srt entry leaves no 1.srt behind.
                if (!header.isDirectory() && header.getFileName().toLowerCase().endsWith(".srt")) {
                    zip.extractFile(header, directory.getAbsolutePath(), "1.srt");
                    break;
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // The media plays on without the subtitle.
            Log.w("SubtitleChoice", "subtitle download failed", e);
        }
    }
}
