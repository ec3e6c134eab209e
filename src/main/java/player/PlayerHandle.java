package player;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

/** The player screen, as the episode-list requests hand it on. */
public final class PlayerHandle {
    public final EasyPlexMainPlayer player;

    public PlayerHandle(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
