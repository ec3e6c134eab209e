package app.ads;

import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import extractor.ActionCallback;
import db.PlaybackRequest;
import streams.StreamLink;
import media.MediaItem3;

import java.util.ArrayList;

/**
 * Handles stream qualities resolved for an item in the player's movie list. Every captured value
 * is forwarded unchanged into the playback request.
 */
public final class QualityResultHandler implements ActionCallback.QualityCallback {
    public final String val$animeTitle;
    public final String val$backdropUrl;
    public final String val$displayName;
    public final Integer val$episodeNumber;
    public final String val$extra;
    public final String val$genre;
    public final String val$mimeType;
    public final String val$overview;
    public final String val$posterUrl;
    public final int val$qualityIndex;
    public final Integer val$savedPositionSeconds;
    public final float val$score;
    public final PlayerMoviesAdapter.MovieViewHolder.PlayCallback val$this$PlayCallback;
    public final Integer val$totalDuration;
    public final int val$tmdbId;
    public final String val$torrentHash;
    public final String val$trailerUrl;
    public final String val$view;
    public final String val$year;

    public QualityResultHandler(PlayerMoviesAdapter.MovieViewHolder.PlayCallback playCallback, String displayName, String mimeType, String extra, Integer episodeNumber, String posterUrl, String backdropUrl, String overview, String genre, String year, String trailerUrl, int tmdbId, String torrentHash, Integer savedPositionSeconds, Integer totalDuration, float score, String view, String animeTitle, int qualityIndex) {
        this.val$this$PlayCallback = playCallback;
        this.val$displayName = displayName;
        this.val$mimeType = mimeType;
        this.val$extra = extra;
        this.val$episodeNumber = episodeNumber;
        this.val$posterUrl = posterUrl;
        this.val$backdropUrl = backdropUrl;
        this.val$overview = overview;
        this.val$genre = genre;
        this.val$year = year;
        this.val$trailerUrl = trailerUrl;
        this.val$tmdbId = tmdbId;
        this.val$torrentHash = torrentHash;
        this.val$savedPositionSeconds = savedPositionSeconds;
        this.val$totalDuration = totalDuration;
        this.val$score = score;
        this.val$view = view;
        this.val$animeTitle = animeTitle;
        this.val$qualityIndex = qualityIndex;
    }

    @Override
    public final void onError() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.val$this$PlayCallback.holder.adapter.context, "Error", 0).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamLink> qualities, boolean showPicker) {
        int i = 0;
        // When showPicker is true the user chooses a quality; otherwise the first entry plays at
        // once.
        if (showPicker) {
            // Let the user pick one of the qualities
            if (qualities != null) {
                // Names are listed in the same order as qualities, so the picked position indexes
                // straight back into that list.
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    charSequenceArr[i] = qualities.get(i).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.val$this$PlayCallback.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.val$this$PlayCallback.holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the same values plus the fixed string "anime", so a picked
                // quality builds the same kind of request as the direct path below.
                builder.setItems(charSequenceArr, new QualityClickListener(this, this.val$this$PlayCallback.item, this.val$displayName, "anime", this.val$mimeType, qualities, this.val$extra, this.val$episodeNumber, this.val$posterUrl, this.val$backdropUrl, this.val$overview, this.val$genre, this.val$year, this.val$trailerUrl, this.val$tmdbId, this.val$torrentHash, this.val$savedPositionSeconds, this.val$totalDuration, this.val$score, this.val$view, this.val$animeTitle, this.val$qualityIndex));
                builder.show();
            } else {
                // A null list only shows a short toast; no dialog opens and nothing plays.
                Toast.makeText(this.val$this$PlayCallback.holder.adapter.context, "NULL", 0).show();
            }
        } else {
            String id = this.val$this$PlayCallback.item.getId();
            MediaItem3 mediaItem = this.val$this$PlayCallback.item;
            PlayerMoviesAdapter playerMoviesAdapter = this.val$this$PlayCallback.holder.adapter;
            String displayName = this.val$displayName;
            String type = this.val$this$PlayCallback.item.getType();
            String mimeType = this.val$mimeType;
            // Plays the first quality's url. On this path qualities must hold at least one entry,
            // and savedPositionSeconds and totalDuration must be non-null because they are
            // unboxed.
            PlaybackRequest create = PlaybackRequest.create(id, null, displayName, "anime", mimeType, qualities.get(0).url, this.val$extra, null, this.val$episodeNumber, this.val$posterUrl, this.val$backdropUrl, this.val$overview, this.val$genre, this.val$year, null, this.val$trailerUrl, type, this.val$tmdbId, null, this.val$torrentHash, this.val$savedPositionSeconds.intValue(), this.val$totalDuration.intValue(), this.val$this$PlayCallback.holder.adapter.subtitle, mediaItem.getStartSeconds(), this.val$score, this.val$view, this.val$animeTitle, this.val$qualityIndex);
            // The request is stored on the adapter first; playMedia is then given that stored
            // field.
            playerMoviesAdapter.selectedMedia = create;
            ((EasyPlexMainPlayer) playerMoviesAdapter.context).playMedia(playerMoviesAdapter.selectedMedia);
        }
    }
}
