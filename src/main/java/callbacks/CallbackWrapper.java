package callbacks;

import com.welredor.app.ui.player.activities.EpisodesRequest;

/** The episodes request of the player, as the episodes-list observer reaches it. */
public final class CallbackWrapper {
    public final EpisodesRequest outer;

    public CallbackWrapper(EpisodesRequest outer) {
        this.outer = outer;
    }
}
