/*
 * Updates one episode row's progress bar and size label from each DownloadProgress event. An event
 * is shown only if its media id equals the tracked entry's id and its owner equals this device's
 * id. Any other event, including one with no media id or downloaded amount, resets the bar to 0
 * and hides both views.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import db.DownloadProgress;
import io.reactivex.disposables.Disposable;
import episodes.Season;
import reactive.StreamObserver;
import utils.ViewUtils;

/** Shows the download progress of an episode in its list item. */
public final class DownloadProgressObserver implements StreamObserver {
    /**
     * Row holder whose binding is updated; its outer adapter supplies the context used to read the
     * device id.
     */
    public final EpisodeListAdapter.ChoiceListener holder;
    /**
     * Entry whose id, as a string, is compared with each event's media id.
     */
    public final Season tracker;

    public DownloadProgressObserver(EpisodeListAdapter.ChoiceListener holder, Season tracker) {
        this.holder = holder;
        this.tracker = tracker;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object content) {
        DownloadProgress progress = (DownloadProgress) content;

        // An event missing either value is handled like a non-matching one and hides the views.
        if (progress.getMediaId() != null && progress.getDownloaded()!= null) {
            if (progress.getMediaId().equals(String.valueOf(tracker.getId())) && ViewUtils.getDeviceId(holder.this$0.context).equals(progress.getOwner())) {
                // Downloaded times 100 over total, truncated to int below; e.g. 25 of 200 gives
                // 12.5 and the bar shows 12.
                double pro = (100.0 * progress.getDownloaded())/(progress.getTotal());
                holder.binding.downloadProgress.setVisibility(View.VISIBLE);
                holder.binding.downloadProgress.setProgress((int) pro);
                holder.binding.downloadSize.setVisibility(View.VISIBLE);
                holder.binding.downloadSize.setText(ViewUtils.formatSize(androidx.appcompat.widget.m1_2.d(progress, progress.getTotal().intValue()), true));
            } else {
                // The progress is reset as well as hidden, so the bar starts from 0 if a later
                // matching event shows it again.
                holder.binding.downloadProgress.setProgress(0);
                holder.binding.downloadProgress.setVisibility(View.GONE);
                holder.binding.downloadSize.setVisibility(View.GONE);
            }
        } else {
            holder.binding.downloadProgress.setProgress(0);
            holder.binding.downloadProgress.setVisibility(View.GONE);
            holder.binding.downloadSize.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
