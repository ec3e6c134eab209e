package app.ads;

import android.content.Context;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.PlaybackRequest;

/**
 * The player a title chosen in the player's own lists is started in, with the media type of what
 * the player was playing when the choice began.
 */
public final class PlayerController {
    public final Context playerActivity;
    public final String mediaType;

    public PlayerController(EasyPlexMainPlayer player) {
        this.playerActivity = player;
        PlaybackRequest playing = player.controller != null ? player.controller.getMedia() : null;
        this.mediaType = playing != null ? playing.type : null;
    }
}
