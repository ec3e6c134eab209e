/*
 * Receives the links a host resolver returns for one video of a title. A null or empty list goes
 * to onError, which only shows a toast. Otherwise it builds a PlaybackRequest from the item, the
 * chosen video and the player controller's current stream, playback and subtitle options. It
 * stores that request as the player's mediaModel and then starts playback.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import controller.PlayerActivityApi;
import db.PlaybackRequest;
import downloads.DownloadItem;
import extractor.ActionCallback;
import media.MediaItem3;
import streams.StreamLink;

/**
 * Receives the links the host resolver found for one of the item's videos (index which) and plays
 * the first one in the player, with the same request the player builds for a direct link.
 */
public final class UnityAdsLoadListener implements ActionCallback.QualityCallback {

    private final EasyPlexMainPlayer player;
    private final MediaItem3 item;
    /**
     * Index into item.getVideos(); it must still be in range when the resolver answers.
     */
    private final int which;

    public UnityAdsLoadListener(EasyPlexMainPlayer player, MediaItem3 item, int which) {
        this.player = player;
        this.item = item;
        this.which = which;
    }

    @Override
    public void onResult(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        DownloadItem video = item.getVideos().get(which);
        // The cast requires the player's controller to be a PlayerActivityApi.
        PlayerActivityApi controller = (PlayerActivityApi) player.getPlayerController();
        // Only the first link's url is played; the HLS flag, the DRM fields and the backdrop come
        // from the chosen video and the item.
        PlaybackRequest request = PlaybackRequest.create(String.valueOf(item.getId()), null,
                video.getServer(), "0", item.getTitle(), links.get(0).url, item.getPosterPath(), null, null, null,
                null, null, null, null, null, null, null, video.getHls(), item.getBackdropPath(), item.getExternalId(),
                controller.streamOption.c, controller.playbackOption.c, controller.getCurrentSubtitle(), null, item.getVoteAverage(),
                video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm());
        // Stored on the player before startPlayback, so the player already holds the request when
        // playback begins.
        player.mediaModel = request;
        player.startPlayback(request);
    }

    @Override
    public void onError() {
        Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
