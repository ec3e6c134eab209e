package listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.EpisodeAdapter2;
import app.ui.listeners.ActionClickListener5;
import episodes.Season;

/**
 * The watch-ads button of the player's episode unlock dialog: its arguments are those of
 * ActionClickListener5 kind 6, which shows the ad of the configured network and opens the episode
 * once the ad ends.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final Context context;
    public final Season item;
    public final int position;
    public final Dialog dialog;

    public WatchAdsClickListener(EpisodeAdapter2.EpisodeViewHolder holder, Context context, Season item, int position, Dialog dialog) {
        this.holder = holder;
        this.context = context;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new ActionClickListener5(holder, context, item, position, dialog).onClick(view);
    }
}
