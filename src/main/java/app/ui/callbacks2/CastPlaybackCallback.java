/*
 * Receives the stream list resolved for an anime episode and routes it to playback. With the
 * quality menu flag set, it shows a dialog of stream labels and hands the choice to
 * PlayerChoiceClickListener. Otherwise a connected cast session gets the first stream, stream mode
 * 1 opens a bottom sheet of player choices, and any other mode builds a PlaybackRequest and starts
 * EasyPlexMainPlayer. The context, the settings and the stored request all come from the fragment
 * reached through the listener.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.callbacks2.ChoiceClickListener;
import app.ui.listeners.ActionDialogClickListener;
import db.PlaybackRequest;
import dialogs.DialogUtils;
import extractor.ActionCallback;
import streams.StreamLink;
import media.MediaItem3;

public class CastPlaybackCallback implements ActionCallback.QualityCallback {
    /**
     * The constructor sets all three names to the same listener object, so they are
     * interchangeable.
     */
    public final DetailFragment.DetailSourceListener listener, detailSourceListener, handler;

    /**
     * Stores the listener and all media metadata unchanged so onResult can forward them to
     * whichever path it picks; episodeNumber later serves as an index into the first season's
     * episode list.
     */
    public CastPlaybackCallback(DetailFragment.DetailSourceListener listener, CastSession session, MediaItem3 movie, int episodeNumber, String title, String quality, Integer seasonNumber, String posterPath, String backdropPath, String overview, String releaseDate, String genres, String year, String country, Integer runtime, Integer rating, float voteAverage) {
        this.listener = this.detailSourceListener = this.handler = listener;
        this.session = session;
        this.movie = movie;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.year = year;
        this.country = country;
        this.runtime = runtime;
        this.rating = rating;
        this.voteAverage = voteAverage;
    }

    @Override
    public void onResult(ArrayList<StreamLink> qualityList, boolean isQualityMenu) {

        if (isQualityMenu) {
            if (qualityList != null) {
                // Labels are copied in list order, so the row index the dialog reports is also
                // that stream's position in qualityList.
                CharSequence[] items = new CharSequence[qualityList.size()];
                for (int i = 0; i < qualityList.size(); i++) {
                    items[i] = qualityList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(listener.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The chosen row goes to PlayerChoiceClickListener together with the full list and
                // metadata; the media type string is fixed to "anime" here.
                builder.setItems(items, new PlayerChoiceClickListener(this, session, movie, qualityList, episodeNumber, "anime", title, quality, seasonNumber, posterPath, backdropPath, overview, releaseDate, genres, year, country, runtime, rating, voteAverage));
                builder.show();
            } else {
                // A null list with the menu flag set only shows this toast, and no playback
                // starts.
                Toast.makeText(listener.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Outside the menu case, the cast and default branches both read element 0, so
            // qualityList must hold at least one stream there; a null or disconnected session
            // falls through to the stream mode check.
            if (session != null && session.isConnected()) {
                // Casting uses the first season of the first server group, not the episode at
                // episodeNumber.
                listener.startCastPlayback(movie.getServerGroups().get(0).getSeasons().get(0), session, qualityList.get(0).url, movie);

            } else if (listener.fragment.appSettings.getPrefs().getStreamMode() == 1) {
                Dialog mDialogView = new Dialog(listener.fragment.context);
                final WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(mDialogView, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
                DialogUtils.setWindowParams(mDialogView, layoutParams);

                // These edits to the params reach the window only through the setAttributes call
                // that follows show().
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = mDialogView.findViewById(R.id.vlc);
                LinearLayout mxPlayer = mDialogView.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = mDialogView.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = mDialogView.findViewById(R.id.webCast);

                // Each player option gets its own listener holding the list, the movie and the
                // dialog; the built-in player option also receives every metadata value needed to
                // build a request.
                vlc.setOnClickListener(new ChoiceClickListener(this, qualityList, movie, mDialogView, 3));
                mxPlayer.setOnClickListener(new AppnextAdLoadedCallback(this, qualityList, movie, mDialogView, 1));
                webCast.setOnClickListener(new ActionDialogClickListener(this, qualityList, movie, mDialogView, 2));
                easyplexPlayer.setOnClickListener(new PlayerOptionClickListener2(this, movie, episodeNumber, "anime", title, qualityList, quality, seasonNumber, posterPath, backdropPath, overview, releaseDate, genres, year, country, runtime, rating, voteAverage, mDialogView));

                mDialogView.show();
                mDialogView.getWindow().setAttributes(layoutParams);

                android.support.v4.media.d_2.k(mDialogView, 4, mDialogView.findViewById(R.id.bt_close), layoutParams);
            } else {

                // Builds the request from the episode at index episodeNumber in the first season
                // of the first server group, taking that episode's server, quality and DRM fields;
                // an index past the end throws IndexOutOfBoundsException. The stream URL is always
                // the first entry in qualityList, and the subtitle URL comes from the fragment.
                listener.fragment.playbackRequest = PlaybackRequest.create(movie.getId(), null, movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(episodeNumber).getServer(),
                        "anime", title, qualityList.get(0).url, quality, null,
                        seasonNumber, posterPath,
                        backdropPath, overview, releaseDate, genres,
                        null, year, movie.getYear(),
                        movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(episodeNumber).getQuality(),
                        null, movie.getId(), runtime, rating, listener.fragment.subtitleUrl, movie.getCountry(),
                        voteAverage, movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(episodeNumber).getDrmUuid(),
                        movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(episodeNumber).getDrmLicenseUri(),
                        movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(episodeNumber).getDrm());

                // The request is kept on the fragment and also passed as the "easyplex_media_key"
                // extra, with the movie as a second extra.
                Intent easyplexMainPlayer = new Intent(listener.fragment.context, EasyPlexMainPlayer.class);
                easyplexMainPlayer.putExtra("easyplex_media_key", listener.fragment.playbackRequest);
                easyplexMainPlayer.putExtra("movie", movie);
                listener.fragment.context.startActivity(easyplexMainPlayer);
            }
        }
    }

    @Override
    public void onError() {
        // onError only shows a short toast; no dialog or player is opened.
        Toast.makeText(listener.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public final String title;
    public final MediaItem3 movie;
    public final CastSession session;
    public final int episodeNumber;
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
    public final float voteAverage;
}
