/*
 * Continues playback of a chosen source link after an Appnext ad closes. It takes the
 * embedded-link path when the controller's source type is "1" and the stream path otherwise.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import controller.PlayerActivityApi;
import content.SourceList;

public final class PlayerAdClosedListener implements OnAdClosed {

    public final EasyPlexMainPlayer player;

    public final SourceList link;

    public final int index;

    public PlayerAdClosedListener(EasyPlexMainPlayer player, SourceList link, int index) {
        this.player = player;
        this.link = link;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        // equals is called on the source type, so a null type throws NullPointerException.
        boolean equals = ((PlayerActivityApi) player.getPlayerController()).getSourceType().equals("1");
        if (equals) {
            player.playEmbeddedLink(link, index);
        } else {
            player.playStreamLink(link, index);
        }
    }
}
