package listeners;

import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ads.LinkListAdapter;
import app.ads.QualitySelectionListener;
import db.PlaybackRequest;
import downloads.DownloadItem;
import extractor.ActionCallback;

/**
 * A link row of the player's link panel (kind 11, the only kind built): an embedded link opens
 * the embed screen; a link on a video host is resolved first (app.ads.QualitySelectionListener
 * plays what the host serves); any other link plays in the player in place of the current stream,
 * keeping the title, episode, intro marks and DRM values of what plays now. The panel closes.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final LinkListAdapter.LinkViewHolder holder;
    public final DownloadItem item;

    public LinkClickListener(int kind, LinkListAdapter.LinkViewHolder holder, DownloadItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        LinkListAdapter adapter = holder.outer();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        if (!Integer.valueOf(1).equals(item.getEmbed()) && Integer.valueOf(1).equals(item.getNeedsResolve())) {
            ActionCallback resolver = new ActionCallback(player);
            resolver.callback = new QualitySelectionListener(holder, item);
            resolver.resolve(item.getLink());
            return;
        }
        PlaybackRequest request = player.playLink(item);
        if (request != null) {
            adapter.pendingMedia = request;
        }
        player.hideQualityPanel();
    }
}
