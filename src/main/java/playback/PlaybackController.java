package playback;

import com.google.android.exoplayer2.ExoPlayer;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

/** The player screen and its ExoPlayer, as the speed list reaches them. */
public final class PlaybackController {
    public final EasyPlexMainPlayer host;
    public final ExoPlayer player;

    public PlaybackController(EasyPlexMainPlayer host) {
        this.host = host;
        this.player = host.exoPlayer;
    }
}
