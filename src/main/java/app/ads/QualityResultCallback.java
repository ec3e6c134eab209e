/*
 * Receives the qualities resolved for one download entry of a media item, then lets the user pick
 * one or plays the first at once. With showPicker set, the labels fill a dialog whose choice goes
 * to StreamChoiceListener with the same item, index and list. Otherwise a PlaybackRequest is built
 * from the item, the download entry at index and the first quality's url, and the
 * EasyPlexMainPlayer hosting the fragment plays it.
 */
package app.ads;

import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.StreamChoiceListener;
import extractor.ActionCallback;
import db.PlaybackRequest;
import streams.StreamLink;
import downloads.DownloadItem;
import media.MediaItem3;

import java.util.ArrayList;

public final class QualityResultCallback implements ActionCallback.QualityCallback {
    public final int index;
    public final MediaItem3 item;
    public final RatingFragment fragment;
    public final PlayerController controller;

    public QualityResultCallback(RatingFragment fragment, MediaItem3 item, int index) {
        this.fragment = fragment;
        this.item = item;
        this.index = index;
        // The cast makes construction fail at once with ClassCastException when the fragment's
        // context is not an EasyPlexMainPlayer.
        this.controller = new PlayerController((EasyPlexMainPlayer) fragment.context);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.fragment.context, "Error", 0).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamLink> qualities, boolean showPicker) {
        int i = 0;
        PlaybackRequest create;
        if (showPicker) {
            // Let the user pick one of the qualities
            if (qualities != null) {
                // Labels are copied in list order, so dialog row i maps back to qualities.get(i);
                // three links give rows 0 to 2.
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    charSequenceArr[i] = qualities.get(i).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new StreamChoiceListener(this, this.item, this.index, qualities));
                builder.show();
            } else {
                // A null list with the picker requested only shows a short toast, and nothing
                // plays.
                Toast.makeText(this.fragment.context, "NULL", 0).show();
            }
        } else {
            RatingFragment ratingFragment = this.fragment;
            MediaItem3 mediaItem = this.item;
            String id = mediaItem.getId();
            // index must be a valid position in getDownloadItems(). The same entry supplies the
            // server, media id and DRM values.
            String title = ((DownloadItem) mediaItem.getDownloadItems().get(this.index)).getTitle();
            String subtitle = this.item.getSubtitle();
            // Only the first quality is played on this path, so an empty list throws
            // IndexOutOfBoundsException here.
            String url = qualities.get(0).url;
            String referer = this.item.getReferer();
            String type = this.item.getType();
            MediaItem3 mediaItem2 = this.item;
            // The fourth argument is the literal "0", and the poster url is passed twice. The
            // server, media id and three DRM values all come from the download entry at index.
            create = PlaybackRequest.create(id, null, ((DownloadItem) this.item.getDownloadItems().get(this.index)).getServer(), "0", mediaItem2.getTitle(), url, mediaItem2.getPosterUrl(), null, null, null, null, null, null, null, null, null, type, ((DownloadItem) this.item.getDownloadItems().get(this.index)).getMediaId(), mediaItem2.getPosterUrl(), mediaItem2.getBackdropUrl(), mediaItem2.getOverview(), mediaItem2.getGenre(), null, null, this.item.getSlug(), ((DownloadItem) this.item.getDownloadItems().get(this.index)).getDrmUuid(), ((DownloadItem) this.item.getDownloadItems().get(this.index)).getDrmLicenseUri(), ((DownloadItem) this.item.getDownloadItems().get(this.index)).getDrm());
            ((EasyPlexMainPlayer) ratingFragment.context).playMedia(create);
        }
    }
}
