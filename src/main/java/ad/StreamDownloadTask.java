package ad;

import android.app.Dialog;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/** The web ad shown before a movie download (see WebAdCountDown): at the end the download starts. */
public final class StreamDownloadTask extends WebAdCountDown {
    public final MovieDetailsActivity activity;
    public final MediaItem3 movie;

    public StreamDownloadTask(MovieDetailsActivity activity, Dialog dialog, MediaItem3 movie) {
        super(dialog, activity.configProvider);
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    protected void done() {
        activity.downloadTask = null;
        activity.startDownload(movie);
    }
}
