package app.player.callbacks;

import android.os.Environment;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import subtitles.SubtitleTrack;

/**
 * Owner of the player's subtitle dialog. A picked track's archive is unpacked as 1.srt, 1.vtt or
 * 1.ssa in the player's files/data directory; the loaders then attach that file.
 */
public final class SubtitleController {
    public final EasyPlexMainPlayer player;

    public SubtitleController(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** Attaches the unpacked file {@code fileName} (of format {@code type}) in the track's language. */
    public void attach(String fileName, String type, SubtitleTrack track) {
        File directory = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        if (directory == null) {
            return;
        }
        player.loadSubtitle("file://" + new File(directory, fileName).getAbsolutePath(), type);
        player.getPlayerController().setSubtitleLanguage(track.getLanguage());
    }
}
