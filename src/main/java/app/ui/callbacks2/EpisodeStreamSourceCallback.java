/*
 * Routes resolved episode streams to a quality dialog, a cast session, a bottom sheet of players
 * or EasyPlexMainPlayer, depending on the quality menu flag, the session state and the fragment's
 * stream mode. Unlike the anime callback, the media type comes from the caller and a fixed type
 * string "1" is passed on. The extra values streamIndex, trailer, source and actualEpisodeNumber
 * travel with the choice. The listener's fragment supplies the context, the settings and the
 * subtitle URL, and it receives the built PlaybackRequest.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DialogClickListener2;
import app.ui.listeners.DialogCloseClickListener;
import db.PlaybackRequest;
import dialogs.DialogUtils;
import extractor.ActionCallback;
import streams.StreamLink;
import media.MediaItem3;

/**
 * Does the same three-way dispatch as the cast callback. Without the quality menu both the cast
 * path and the built-in player path take the first stream.
 */
public class EpisodeStreamSourceCallback implements ActionCallback.QualityCallback {
    /**
     * Leads to the fragment that holds the context, the settings and the stored playback request;
     * PlayerLaunchClickListener3 reads it back through this public field.
     */
    public final DetailFragment.DetailSourceListener listener;

    /**
     * Only stores its arguments and checks none of them, so null strings reach the request as they
     * are.
     */
    public EpisodeStreamSourceCallback(DetailFragment.DetailSourceListener listener, CastSession session, MediaItem3 movie, String mediaType, String title, int streamIndex, String quality, Integer seasonNumber, String posterPath, String backdropPath, String overview, String releaseDate, String genres, String year, int episodeNumber, String country, Integer runtime, Integer rating, float voteAverage, String trailer, String source, int actualEpisodeNumber) {
        this.listener = listener;
        this.session = session;
        this.movie = movie;
        this.mediaType = mediaType;
        this.title = title;
        this.streamIndex = streamIndex;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.year = year;
        this.episodeNumber = episodeNumber;
        this.country = country;
        this.runtime = runtime;
        this.rating = rating;
        this.voteAverage = voteAverage;
        this.trailer = trailer;
        this.source = source;
        this.actualEpisodeNumber = actualEpisodeNumber;
    }

    @Override
    public void onResult(ArrayList<StreamLink> qualityList, boolean isQualityMenu) {

        if (isQualityMenu) {
            if (qualityList != null) {
                // Row i of the dialog shows the label of stream i, so the chosen index maps
                // straight back into qualityList.
                CharSequence[] items = new CharSequence[qualityList.size()];
                for (int i = 0; i < qualityList.size(); i++) {
                    items[i] = qualityList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(listener.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // QualityChoiceClickListener receives the chosen row along with the list, the
                // session and every metadata value, including streamIndex and actualEpisodeNumber.
                builder.setItems(items, new QualityChoiceClickListener(this, session, movie, qualityList, mediaType, "1", title, streamIndex, quality, seasonNumber, posterPath, backdropPath, overview, releaseDate, genres, year, episodeNumber, country, runtime, rating, voteAverage, trailer, source, actualEpisodeNumber));
                builder.show();
            } else {
                Toast.makeText(listener.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A missing or disconnected session falls through to the stream mode check; the cast
            // call reads element 0, so the list must not be empty.
            if (session != null && session.isConnected()) {
                // Casts from the first season of the first server group; episodeNumber and
                // streamIndex play no part here.
                listener.startCastPlayback(movie.getServerGroups().get(0).getSeasons().get(0), session, qualityList.get(0).url, movie);

            } else if (listener.fragment.appSettings.getPrefs().getStreamMode() == 1) {
                Dialog mDialogView = new Dialog(listener.fragment.context);
                final WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(mDialogView, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
                DialogUtils.setWindowParams(mDialogView, layoutParams);

                // These fields take effect through the setAttributes call that follows show().
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = mDialogView.findViewById(R.id.vlc);
                LinearLayout mxPlayer = mDialogView.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = mDialogView.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = mDialogView.findViewById(R.id.webCast);

                // All four options receive the same code 2; the built-in player option also gets
                // the full metadata and the dialog.
                vlc.setOnClickListener(new DialogActionListener(this, qualityList, movie, mDialogView, 2));
                mxPlayer.setOnClickListener(new DialogClickListener2(this, qualityList, movie, mDialogView, 2));
                webCast.setOnClickListener(new EpisodeWebCastClickListener(this, qualityList, movie, mDialogView, 2));
                easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener(this, movie, mediaType, "1", title, qualityList, quality, seasonNumber, posterPath, backdropPath, overview, releaseDate, genres, year, episodeNumber, country, runtime, rating, voteAverage, trailer, source, actualEpisodeNumber, mDialogView));

                mDialogView.show();
                mDialogView.getWindow().setAttributes(layoutParams);
                View closeBtn = mDialogView.findViewById(R.id.bt_close);
                // The close button gets a DialogCloseClickListener with code 6, and then show()
                // and setAttributes run a second time on the same dialog.
                closeBtn.setOnClickListener(new DialogCloseClickListener(mDialogView, 6));


                mDialogView.show();
                mDialogView.getWindow().setAttributes(layoutParams);

            } else {

                // Unlike the cast path, this takes the first stream and not the one at
                // streamIndex.
                listener.fragment.playbackRequest = PlaybackRequest.create(movie.getId(), null, trailer, "1", title, qualityList.get(0).url, quality,
                        null, seasonNumber,
                        posterPath, backdropPath, overview, releaseDate, genres,
                        null, year, movie.getYear(),
                        episodeNumber, movie.getOverview(), movie.getId(), runtime, rating,
                        listener.fragment.subtitleUrl, movie.getCountry(), voteAverage, null,
                        null, null);


                // The request passes trailer in the third slot, episodeNumber and the movie
                // overview further on, and nulls for the last three values. It is stored on the
                // fragment before being sent as the "easyplex_media_key" extra along with the
                // movie.
                Intent easyplexMainPlayer = new Intent(listener.fragment.context, EasyPlexMainPlayer.class);
                easyplexMainPlayer.putExtra("easyplex_media_key", listener.fragment.playbackRequest);
                easyplexMainPlayer.putExtra("movie", movie);
                listener.fragment.context.startActivity(easyplexMainPlayer);
            }
        }
    }

    @Override
    public void onError() {
        // onError only shows a short toast.
        Toast.makeText(listener.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public final String mediaType;
    public final MediaItem3 movie;
    public final CastSession session;
    public final int streamIndex;
    /**
     * episodeNumber and actualEpisodeNumber are kept apart and forwarded separately; only
     * episodeNumber enters the request built directly in onResult.
     */
    public final int episodeNumber;
    public final int actualEpisodeNumber;
    public final String quality;
    public final Integer seasonNumber;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String releaseDate;
    public final String genres;
    public final String year;
    public final String country;
    public final Integer runtime;
    public final Integer rating;
    public final String trailer;
    public final String source;
    public final float voteAverage;
    public final String title;
}
