package app.player.callbacks;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

/** Owner of the player's "server - language" stream dialog. */
public final class Presenter {
    public final EasyPlexMainPlayer player;

    public Presenter(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
