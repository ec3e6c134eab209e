/*
 * Observes either download progress or refreshed comments for a movie details screen, with a kind
 * code choosing which. For progress, the bar, the size text and the icon are shown only when the
 * entry belongs to the session's current movie and to the current user; otherwise they are hidden.
 * Any kind other than 0 reloads the comments adapter from the SourceList items and notifies it.
 */
package ad;

import android.view.View;

import androidx.appcompat.widget.m1_2;
import androidx.lifecycle.Observer;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import db.DownloadProgress;
import utils.ViewUtils;
import content.SourceList;

public final class MovieDetailsObserver implements Observer {

    private final MovieDetailsActivity activity;
    private final int kind;

    public MovieDetailsObserver(MovieDetailsActivity movieDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = movieDetailsActivity;
    }

    @Override
    public void onChanged(Object param) {
        switch(kind) {

        case 0:
            DownloadProgress downloadProgress = (DownloadProgress) param;
            // A null value hides the whole download area in the final else.
            if(downloadProgress != null) {
                // The layout is hidden in the non-null case too; only the progress widgets below
                // can become visible.
                activity.binding.downloadLayout.setVisibility(View.GONE);
                // Objects.equals tolerates a null movie id on the entry, but the entry's user id
                // must be non-null or equals throws.
                if(downloadProgress.getProgress() != null && activity.sessionManager.getSession().getMovieId() != null && java.util.Objects.equals(activity.sessionManager.getSession().getMovieId(), downloadProgress.getMovieId()) && downloadProgress.getUserId().equals(ViewUtils.getCurrentUserId(activity))) {
                    // Gives the percent of the total: 30 of 120 gives 25.0, which is set as 25. A
                    // total of 0 gives a non-finite value here.
                    double progress = downloadProgress.getProgress() * 100.0 / downloadProgress.getTotal();
                    activity.binding.titleText.setText(activity.movie.getTitle());
                    activity.binding.sizeText.setText(ViewUtils.formatTime(m1_2.d(downloadProgress, downloadProgress.getTotal()), true));
                    activity.binding.downloadProgress.setProgress((int) progress);
                } else {
                    activity.binding.downloadProgress.setProgress(0);
                    activity.binding.downloadProgress.setVisibility(View.GONE);
                }
                // This test repeats the one above (same movie, same user).
                if(downloadProgress.getProgress() != null && activity.sessionManager.getSession().getMovieId() != null && java.util.Objects.equals(activity.sessionManager.getSession().getMovieId(), downloadProgress.getMovieId()) && downloadProgress.getUserId().equals(ViewUtils.getCurrentUserId(activity))) {
                    activity.binding.downloadProgress.setVisibility(View.VISIBLE);
                    activity.binding.sizeText.setVisibility(View.VISIBLE);
                    activity.binding.downloadIcon.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.downloadProgress.setVisibility(View.GONE);
                    activity.binding.sizeText.setVisibility(View.GONE);
                    activity.binding.downloadIcon.setVisibility(View.GONE);
                }
            } else {
                activity.binding.downloadProgress.setVisibility(View.GONE);
                activity.binding.sizeText.setVisibility(View.GONE);
                activity.binding.downloadIcon.setVisibility(View.GONE);
                activity.binding.downloadLayout.setVisibility(View.GONE);
            }
            break;
        default:
            SourceList response = (SourceList) param;
            // Uses getItems rather than getComments, and notifies the adapter instead of attaching
            // it again.
            activity.commentsAdapter.update(response.getItems(), activity, activity.sessionManager, activity.preferences);
            activity.commentsAdapter.notifyDataSetChanged();
            break;
        }
    }
}
