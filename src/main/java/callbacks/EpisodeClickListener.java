package callbacks;

import android.view.View;

import app.ads.EpisodeAdapter2;
import app.ui.callbacks2.ItemClickListener;
import episodes.Season;

/**
 * Tap on an episode card of the player's episode panel: the card's arguments (holder, episode,
 * position, kind 1) are those of app.ui.callbacks2.ItemClickListener kind 1, the in-player gate
 * (premium, watch ads to unlock in the player, subscription), which decides.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final Season season;
    public final int position;
    public final int kind;

    public EpisodeClickListener(EpisodeAdapter2.EpisodeViewHolder holder, Season season, int position, int kind) {
        this.holder = holder;
        this.season = season;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ItemClickListener(holder, season, position, kind).onClick(view);
    }
}
