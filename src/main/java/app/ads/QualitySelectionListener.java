/*
 * Receives the qualities an extractor found for a tapped link and acts on them in one of two ways.
 * For downloads it shows a dialog listing each quality's label, and a PlayerOptionClickListener
 * handles the pick. Otherwise it takes the first quality's url and combines it with the current
 * playback state read from the player controller. It stores that request on the adapter, plays it
 * and hides the quality panel. onError shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import db.PlaybackRequest;
import app.ui.callbacks2.PlayerOptionClickListener;
import downloads.DownloadItem;
import extractor.ActionCallback;
import controller.PlayerActivityApi;
import streams.StreamLink;

public final class QualitySelectionListener implements ActionCallback.QualityCallback {

    public final LinkListAdapter.LinkViewHolder linkHolder;
    public final DownloadItem downloadItem;

    public QualitySelectionListener(LinkListAdapter.LinkViewHolder linkViewHolder, DownloadItem download_item) {
        linkHolder = linkViewHolder;
        downloadItem = download_item;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamLink> qualities, boolean is_download) {
        LinkListAdapter.LinkViewHolder holder = linkHolder;
        DownloadItem source = downloadItem;
        if (is_download) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog item i corresponds to
                // qualities.get(i).
                final CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(holder.outer().context, R.style.MyAlertDialogTheme);
                alert.setTitle(holder.outer().context.getString(R.string.select_qualities));
                alert.setCancelable(true);
                // The click listener receives the full list and the source item, so the chosen row
                // index can be mapped back to its stream.
                alert.setItems(items, new PlayerOptionClickListener(1, this, qualities, source));
                alert.show();
            } else {
                // A null list ends the download path with a short toast and no dialog.
                Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Each value comes from the activity's player controller, so the new request keeps the
            // current title's identity, episode and intro markers and swaps in only the new stream
            // url and the source's hls value.
            String title = ((PlayerActivityApi) ((EasyPlexMainPlayer) holder.outer().context).getPlayerController()).getMediaId();
            // parent is the adapter: its pendingMedia receives the request, which is then played.
            // The quality panel is hidden last through host, which must be an EasyPlexMainPlayer.
            LinkListAdapter parent = holder.outer();
            String description = ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentSeriesId();
            String year = ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentMediaType();
            String backdrop_path = ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentServer();
            // The current image value is converted to text and passed in the position named score.
            String score = String.valueOf(((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentImage());
            // Arguments are positional, and the current episode id fills two different slots.
            // currentSeasonNumber, introStart, introEnd, voteAverage and drm are read with get(),
            // so each holds its value at the moment of selection.
            parent.pendingMedia = PlaybackRequest.create(title, description, backdrop_path, year,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentTitle(), qualities.get(0).url, score, null, null,
                    null, ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentEpisodeId(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentSeasonId(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentEpisodeName(), null,
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).currentSeasonNumber.get(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentEpisodeId(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentPremium(), source.getHls(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentExternalId(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getAdsLink(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).introStart.get(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).introEnd.get(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentSubtitle(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentStreamType(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).voteAverage.get(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentDrmUuid(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).getCurrentDrmLicenseUri(),
                    ((PlayerActivityApi) ((EasyPlexMainPlayer) parent.context).getPlayerController()).drm.get());
            ((EasyPlexMainPlayer) parent.context).playSelectedQuality(parent.pendingMedia);
            ((EasyPlexMainPlayer) parent.host).hideQualityPanel();
        }
    }

    @Override
    public final void onError() {
        // Extraction failure only shows a short toast; no request is built and pendingMedia keeps
        // its earlier value.
        Toast.makeText(linkHolder.outer().context, "Error", Toast.LENGTH_SHORT).show();
    }

}
