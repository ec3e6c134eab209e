/*
 * Observes download-progress updates and shows or hides one row's progress bar, progress text and
 * two layouts. An update counts only when its media id equals the season's id and its tag equals
 * the device download tag from ViewUtils. A matching update sets the bar to the downloaded
 * percentage and a formatted size. Any other update, including null, resets the bar to 0 and hides
 * all four views.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import episodes.Season;
import db.DownloadProgress;
import utils.ViewUtils;

/**
 * A raw Observer, so onChanged takes Object and casts it to DownloadProgress.
 */
public final class ProgressObserver implements Observer {
    /**
     * Provides the adapter context that is used to read the device download tag.
     */
    public final EpisodeListAdapter.ChoiceListener holder;
    public final Season source;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final LinearLayout infoLayout;

    public ProgressObserver(EpisodeListAdapter.ChoiceListener choiceListener, Season source, ProgressBar progressBar, LinearLayout progressLayout, TextView progressText, LinearLayout infoLayout) {
        this.holder = choiceListener;
        this.source = source;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.infoLayout = infoLayout;
    }

    @Override
    public final void onChanged(Object episodeProgress) {
        DownloadProgress downloadProgress = (DownloadProgress) episodeProgress;
        EpisodeListAdapter.ChoiceListener choiceListener = holder;
        ProgressBar progressBar = this.progressBar;
        LinearLayout progressLayout = this.progressLayout;
        TextView progressText = this.progressText;
        LinearLayout infoLayout = this.infoLayout;
        if (downloadProgress != null) {
            // Progress is shown only for an update for this episode's id whose tag matches
            // this device's download tag. Updates for other media hide the views, so rows do not
            // show another item's progress.
            if (downloadProgress.getMediaId() != null && downloadProgress.getDownloaded() != null && downloadProgress.getMediaId().equals(String.valueOf(source.getId())) && ViewUtils.getDownloadTag(choiceListener.adapter.context).equals(downloadProgress.getTag())) {
                // Computed in double because of 100.0, e.g. 25 of 200 downloaded gives 12.5, which
                // the int cast below turns into 12.
                double progress = (downloadProgress.getDownloaded() * 100.0) / downloadProgress.getTotal();
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progress);
                // The text shows ViewUtils.formatSize applied to a value derived from the progress
                // and its total.
                progressText.setText(ViewUtils.formatSize(androidx.appcompat.widget.m1_2.d(downloadProgress, downloadProgress.getTotal()), true));
                progressText.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.VISIBLE);
            } else {
                // Resetting to 0 as well as hiding means a later match starts from fresh values
                // rather than another item's progress.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.GONE);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
        }
    }
}
