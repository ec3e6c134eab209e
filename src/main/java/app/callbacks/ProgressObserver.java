/*
 * Shows or hides a download progress row for one media item as DownloadProgress values arrive from
 * LiveData. A value is displayed only when its media id equals the holder's id as a string, its
 * downloaded byte count is set, and its device id matches this device. The bar then gets the
 * percentage and the text a formatted byte size. Null values, and values for other media or
 * devices, reset the bar to 0 and hide all four views.
 */
package app.callbacks;

import episodes.Season;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.m1_2;
import androidx.lifecycle.Observer;

import db.DownloadProgress;

import utils.ViewUtils;

public final class ProgressObserver implements Observer {
    public final CommentsFragment.RewardOwner owner;
    public final Season contentHolder;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView progressText;
    public final LinearLayout progressRow;

    public ProgressObserver(CommentsFragment.RewardOwner owner, Season contentHolder, ProgressBar progressBar,
                            LinearLayout progressContainer, TextView progressText, LinearLayout progressRow) {
        this.owner = owner;
        this.contentHolder = contentHolder;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
        this.progressRow = progressRow;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadProgress progress = (DownloadProgress) obj;
        CommentsFragment.RewardOwner rewardOwner = this.owner;
        CommentsFragment fragment = rewardOwner.fragment;
        ProgressBar bar = this.progressBar;
        LinearLayout container = this.progressContainer;
        TextView text = this.progressText;
        LinearLayout row = this.progressRow;
        if (progress != null) {
            // Only show progress for this media and this device
            if (progress.getMediaId() != null && progress.getDownloadedBytes() != null && progress.getMediaId().equals(String.valueOf(this.contentHolder.getId())) && ViewUtils.getDeviceId(fragment.context).equals(progress.getDeviceId())) {
                // Both byte counts are converted to int and divided as doubles, so 250 of 1000
                // gives 25.0; the int cast below drops any fraction.
                double finish = progress.getDownloadedBytes().intValue() * 100.0 / progress.getTotalBytes().intValue();
                // 0 is View.VISIBLE; the hiding branches use 8, View.GONE.
                bar.setVisibility(0);
                container.setVisibility(0);
                bar.setProgress((int) finish);
                text.setText(ViewUtils.formatBytes(m1_2.d(progress, progress.getTotalBytes().intValue()), true));
                text.setVisibility(0);
                row.setVisibility(0);
                return;
            }
            // A value for another media item or device hides the row here rather than leaving an
            // earlier item's progress showing.
            bar.setProgress(0);
            bar.setVisibility(8);
            text.setVisibility(8);
            container.setVisibility(8);
            row.setVisibility(8);
            return;
        }
        bar.setProgress(0);
        bar.setVisibility(8);
        container.setVisibility(8);
        text.setVisibility(8);
        row.setVisibility(8);
    }
}
