/*
 * Opens a chosen stream URL from a DetailFragment dialog and hides the dialog afterwards; action 0
 * streams the URL as a season, and every other action value streams it as the whole media item.
 */
package app.ui.callbacks2;

import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import utils.ViewUtils;

import android.app.Dialog;
import android.view.View;

public final class SourceActionClickListener implements View.OnClickListener {
    public final String url;
    public final Dialog dialog;
    public final DetailFragment.DetailSourceListener owner;
    public final MediaItem3 item;
    public final int actionType;

    public SourceActionClickListener(final DetailFragment.DetailSourceListener owner, final String url, final MediaItem3 item, final Dialog dialog, final int action) {
        this.actionType = action;
        this.owner = owner;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionType) {
            case 0: {
                final DetailFragment fragment = owner.outer;
                // Action 0 always uses the first season of the item's first server group, so both
                // lists must be non-empty.
                ViewUtils.openSeasonStream(fragment.context, this.url, (Season) ((ServerGroup) item.getServerGroups().get(0)).getSeasons().get(0), fragment.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                final DetailFragment fragment = owner.outer;
                // The URL comes last here, after the settings manager, unlike in the season call
                // above.
                ViewUtils.openMediaStream(fragment.context, item, fragment.settingsManager, this.url);
                dialog.hide();
            }
        }
    }
}
