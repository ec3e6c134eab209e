/*
 * Reloads the playing media with an extracted subtitle file attached. It reads the current media's
 * fields from the player's controller and builds a new PlaybackRequest whose subtitle argument is
 * the extracted file. It stores that request as the player's current media, loads it, asks the
 * controller to reload, and then switches the subtitle language to the chosen track's.
 */
package app.player.callbacks;

import android.net.Uri;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import db.PlaybackRequest;
import controller.PlayerActivityApi;
import subtitles.SubtitleTrack;
import utils.ViewUtils;

public final class SubtitleSetupTask implements Runnable {
    public final SubtitleSelectionObserver owner;
    public final List subtitleTracks;
    /**
     * The index of the chosen track in subtitleTracks. Only the track's language is used, because
     * the file path is fixed.
     */
    public final int position;

    public SubtitleSetupTask(SubtitleSelectionObserver subtitleSelectionObserver, List list, int i) {
        this.owner = subtitleSelectionObserver;
        this.subtitleTracks = list;
        this.position = i;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.owner.player;
        // A fixed path to the 1.srt written by the download listener, so this task must run after
        // that extraction. getPathFromUri turns it into a file path for the request.
        Uri parse = Uri.parse("file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt");
        String str = ((SubtitleTrack) this.subtitleTracks.get(this.position)).getLanguage();
        // Each value is read from the controller as it stands when the task runs, so the
        // controller must still describe the media being replaced.
        String mediaId = ((PlayerActivityApi) player.getPlayerController()).getMediaId();
        String mediaType = ((PlayerActivityApi) player.getPlayerController()).getMediaType();
        String mediaName = ((PlayerActivityApi) player.getPlayerController()).getMediaName();
        String mediaServer = ((PlayerActivityApi) player.getPlayerController()).getMediaServer();
        String seasonId = String.valueOf(((PlayerActivityApi) player.getPlayerController()).getSeasonId());
        // Rebuild the current media with the extracted subtitle file attached
        PlaybackRequest playbackRequest = PlaybackRequest.create(mediaId, null, mediaServer, mediaType, mediaName, ((PlayerActivityApi) player.getPlayerController()).getStreamUrl(), ((PlayerActivityApi) player.getPlayerController()).getArtwork(), String.valueOf(ViewUtils.getPathFromUri(player, parse)), ((PlayerActivityApi) player.getPlayerController()).getMediaNumber(), ((PlayerActivityApi) player.getPlayerController()).getSeasonName(), ((PlayerActivityApi) player.getPlayerController()).getCurrentEpisodeId(), ((PlayerActivityApi) player.getPlayerController()).getSeasonId(), ((PlayerActivityApi) player.getPlayerController()).getEpisodeName(), ((PlayerActivityApi) player.getPlayerController()).getSeasonNumber(), ((PlayerActivityApi) player.getPlayerController()).resumePosition.c, ((PlayerActivityApi) player.getPlayerController()).getSource(), ((PlayerActivityApi) player.getPlayerController()).getPremium(), ((PlayerActivityApi) player.getPlayerController()).mediaGenre.c, ((PlayerActivityApi) player.getPlayerController()).getBackdrop(), ((PlayerActivityApi) player.getPlayerController()).getSerieId(), ((PlayerActivityApi) player.getPlayerController()).premiumState.c, ((PlayerActivityApi) player.getPlayerController()).recapState.c, null, ((PlayerActivityApi) player.getPlayerController()).getCurrentStreamType(), ((PlayerActivityApi) player.getPlayerController()).animeState.c, ((PlayerActivityApi) player.getPlayerController()).getCurrentDrmUuid(), ((PlayerActivityApi) player.getPlayerController()).getCurrentDrmLicenseUri(), ((PlayerActivityApi) player.getPlayerController()).drmState.c);
        // The request is both stored as the current media and loaded, so later reads of
        // currentMedia see the subtitle path.
        player.currentMedia = playbackRequest;
        player.loadMedia(playbackRequest);
        ((PlayerActivityApi) player.getPlayerController()).reloadMedia();
        ((PlayerActivityApi) player.getPlayerController()).setSubtitleLanguage(str);
    }

}
