package listeners;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;

import app.ads.LinkListAdapter;
import controller.PlayerActivityApi;
import db.PlaybackRequest;
import downloads.DownloadItem;

/**
 * A link row of the player's link panel (kind 11, the only kind built): an embedded link opens
 * the embed screen; any other link plays in the player in place of the current stream, keeping
 * the title, episode, intro marks and DRM values of what plays now. The panel closes.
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
        if (item.getEmbed() != null && item.getEmbed() == 1) {
            Intent intent = new Intent(player, EmbedActivity.class);
            intent.putExtra("link", item.getLink());
            intent.putExtra("movie", player.item);
            player.startActivity(intent);
            return;
        }
        PlayerActivityApi controller = player.getPlayerController();
        PlaybackRequest now = controller.getMedia();
        adapter.pendingMedia = PlaybackRequest.create(now.id, now.seasonId, item.getServer(), now.type,
                now.mediaName, item.getLink(), now.mediaCover, now.subtitleUrl, now.episodeId,
                now.seasonName, now.episodeName, item.getServer(), now.host, now.token, now.position,
                now.referer, now.premium, now.episodeNumber, now.backdrop, now.serieId, now.startSeconds,
                now.endSeconds, now.source, now.title, now.voteAverage, item.getDrmUuid(),
                item.getDrmLicenseUri(), item.getDrm());
        player.playMedia(adapter.pendingMedia);
        player.hideQualityPanel();
    }
}
