/*
 * Receives the stream qualities extracted for a download item in the episode list. If the
 * extractor reports several qualities, it shows a dialog of their labels and leaves the pick to a
 * DialogClickDispatcher. Otherwise it plays the first link at once, building the request from the
 * current player controller. An error only shows a toast. The adapter's context must be an
 * EasyPlexMainPlayer.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import db.PlaybackRequest;
import extractor.ActionCallback;
import streams.StreamLink;
import listeners.DialogClickDispatcher;
import controller.PlayerActivityApi;
import downloads.DownloadItem;

public final class QualityChoiceCallback implements ActionCallback.QualityCallback {
    public final DownloadItem item;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public QualityChoiceCallback(EpisodeAdapter.EpisodeViewHolder holder, DownloadItem item) {
        this.holder = holder;
        this.item = item;
    }

    @java.lang.Override()
    public final void onError() {
        // Only a short toast appears and nothing plays, so the episode panel stays as it was.
        Toast.makeText(holder.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }

    @java.lang.Override()
    public final void onQualitiesLoaded(ArrayList<StreamLink> qualities, boolean multiple) {
        DownloadItem video = item;
        int i = 0;
        EpisodeAdapter.EpisodeViewHolder viewHolder = holder;
        // The extractor's flag decides, not the list size: with multiple set, a one-item list
        // still opens the dialog.
        if (multiple) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog row i matches qualities.get(i). For
                // example, ["480p", "720p"] gives rows 0 and 1 in that order.
                CharSequence[] names = new CharSequence[qualities.size()];
                for (; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.getAdapter().context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(viewHolder.getAdapter().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The dispatcher gets the list and the item so that the clicked row index can be
                // turned into a link.
                builder.setItems(names, new DialogClickDispatcher(2, this, qualities, video));
                builder.show();
            } else {
                // A null list with multiple set only shows a "NULL" toast and plays nothing.
                Toast.makeText(viewHolder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Apart from the URL, the server and the hls flag, every request field comes from the
            // current player controller. The adapter context must be an EasyPlexMainPlayer.
            String mediaId = ((PlayerActivityApi) ((EasyPlexMainPlayer) viewHolder.getAdapter().context)
                    .getPlayerController()).getMediaId();
            EpisodeAdapter adapter = viewHolder.getAdapter();
            String videoId = ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController())
                    .getVideoId();
            String mediaType = ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController())
                    .getMediaType();
            String title = ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController())
                    .getTitle();
            // String.valueOf turns the controller's episode id into text; an id of 12 becomes
            // "12".
            String episodeId = String.valueOf(
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeId());
            // Only the first quality's url is used, so for a list holding one link A, A is played.
            // The request is stored on the adapter as well as passed to playEpisodeStream.
            // Afterwards the adapter's listener is cast to EasyPlexMainPlayer to close the
            // episodes panel, so that listener must be the player activity.
            adapter.request = PlaybackRequest.create(mediaId, videoId, video.getServer(), mediaType,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getOverview(),
                    qualities.get(0).url, episodeId, null, null, null, null, null, null, null, null, null,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium(),
                    video.getHls(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTrailerUrl(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getRefererUrl(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).startSeconds.value,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).durationSeconds.value,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleUrl(),
                    null,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).rating.value,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSource(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServer(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).episodeIndex.value);
            ((EasyPlexMainPlayer) adapter.context).playEpisodeStream(adapter.request);
            ((EasyPlexMainPlayer) adapter.listener).closeEpisodesPanel();
        }
    }
}
