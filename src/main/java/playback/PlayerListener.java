package playback;

import com.welredor.app.ui.player.activities.PlayerController;

/** Listener of the player's paged item list; this$0 is the controller that owns it. */
public final class PlayerListener {
    public final PlayerController this$0;

    public PlayerListener(PlayerController owner) {
        this.this$0 = owner;
    }
}
