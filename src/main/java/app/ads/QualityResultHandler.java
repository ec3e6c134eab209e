/*
 * Carries the metadata of one anime entry through quality resolution, then either shows a quality
 * picker or plays the first quality directly. The constructor only copies its arguments into final
 * fields. onQualitiesLoaded then combines them with the PlayCallback's item and with the adapter
 * reached through its holder. In the picker case every field is forwarded to QualityClickListener
 * with the literal type "anime". In the direct case the fields build a PlaybackRequest, which is
 * stored as the adapter's selectedMedia before the adapter's EasyPlexMainPlayer context plays it.
 */
package app.ads;

import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import extractor.ActionCallback;
import db.PlaybackRequest;
import streams.StreamLink;
import media.MediaItem3;

import java.util.ArrayList;

public final class QualityResultHandler implements ActionCallback.QualityCallback {
    public final String animeTitle;
    public final String backdropUrl;
    public final String displayName;
    public final Integer episodeNumber;
    public final String extra;
    public final String genre;
    public final String mimeType;
    public final String overview;
    public final String posterUrl;
    public final int qualityIndex;
    /**
     * savedPositionSeconds and totalDuration are unboxed with intValue on the direct-play path, so
     * a null in either throws NullPointerException there.
     */
    public final Integer savedPositionSeconds;
    public final float score;
    public final PlayerMoviesAdapter.MovieViewHolder.PlayCallback playCallback;
    public final Integer totalDuration;
    public final int tmdbId;
    public final String torrentHash;
    public final String trailerUrl;
    public final String view;
    public final String year;

    public QualityResultHandler(PlayerMoviesAdapter.MovieViewHolder.PlayCallback playCallback, String displayName, String mimeType, String extra, Integer episodeNumber, String posterUrl, String backdropUrl, String overview, String genre, String year, String trailerUrl, int tmdbId, String torrentHash, Integer savedPositionSeconds, Integer totalDuration, float score, String view, String animeTitle, int qualityIndex) {
        this.playCallback = playCallback;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.extra = extra;
        this.episodeNumber = episodeNumber;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.genre = genre;
        this.year = year;
        this.trailerUrl = trailerUrl;
        this.tmdbId = tmdbId;
        this.torrentHash = torrentHash;
        this.savedPositionSeconds = savedPositionSeconds;
        this.totalDuration = totalDuration;
        this.score = score;
        this.view = view;
        this.animeTitle = animeTitle;
        this.qualityIndex = qualityIndex;
    }

    @Override
    public final void onError() {
        // The context is reached through playCallback.holder.adapter, so the holder and its
        // adapter must be set when this callback fires.
        Toast.makeText(this.playCallback.holder.adapter.context, "Error", 0).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamLink> qualities, boolean showPicker) {
        int i = 0;
        if (showPicker) {
            // Let the user pick one of the qualities
            if (qualities != null) {
                // Labels keep list order, so dialog row i corresponds to qualities.get(i).
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    charSequenceArr[i] = qualities.get(i).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.playCallback.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.playCallback.holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // No PlaybackRequest is built on this path. QualityClickListener receives the
                // whole qualities list and every metadata field instead.
                builder.setItems(charSequenceArr, new QualityClickListener(this, this.playCallback.item, this.displayName, "anime", this.mimeType, qualities, this.extra, this.episodeNumber, this.posterUrl, this.backdropUrl, this.overview, this.genre, this.year, this.trailerUrl, this.tmdbId, this.torrentHash, this.savedPositionSeconds, this.totalDuration, this.score, this.view, this.animeTitle, this.qualityIndex));
                builder.show();
            } else {
                // A null list with the picker requested only shows a short toast, and nothing
                // plays.
                Toast.makeText(this.playCallback.holder.adapter.context, "NULL", 0).show();
            }
        } else {
            String id = this.playCallback.item.getId();
            MediaItem3 mediaItem = this.playCallback.item;
            PlayerMoviesAdapter playerMoviesAdapter = this.playCallback.holder.adapter;
            String displayName = this.displayName;
            String type = this.playCallback.item.getType();
            String mimeType = this.mimeType;
            // Only the first quality's url is used, so an empty list throws
            // IndexOutOfBoundsException. The subtitle comes from the adapter and the start
            // position from the item, not from this handler's fields.
            PlaybackRequest create = PlaybackRequest.create(id, null, displayName, "anime", mimeType, qualities.get(0).url, this.extra, null, this.episodeNumber, this.posterUrl, this.backdropUrl, this.overview, this.genre, this.year, null, this.trailerUrl, type, this.tmdbId, null, this.torrentHash, this.savedPositionSeconds.intValue(), this.totalDuration.intValue(), this.playCallback.holder.adapter.subtitle, mediaItem.getStartSeconds(), this.score, this.view, this.animeTitle, this.qualityIndex);
            // The request is stored on the adapter first and then read back from selectedMedia for
            // the play call, so the field always holds what was last started here.
            playerMoviesAdapter.selectedMedia = create;
            ((EasyPlexMainPlayer) playerMoviesAdapter.context).playMedia(playerMoviesAdapter.selectedMedia);
        }
    }
}
