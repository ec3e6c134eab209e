/*
 * Fills one episode row's resume bar from a remote progress result. A result that matches this
 * episode's id and this device shows the watched percentage and the remaining time. Any other
 * result resets and hides the bar and the label. Subscription, errors and completion are ignored,
 * so a failed query leaves the row unchanged.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import db.DownloadProgress;
import io.reactivex.disposables.Disposable;
import app.ads.EpisodeAdapter2.EpisodeViewHolder;
import episodes.Season;
import observers.CallbackWrapper;
import utils.ViewUtils;

public final class WatchProgressObserver implements CallbackWrapper {
    public final EpisodeViewHolder holder;
    public final Season episode;

    public WatchProgressObserver(EpisodeViewHolder holder, Season episode) {
        this.holder = holder;
        this.episode = episode;
    }


    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        // The cast is unchecked, so the stream must emit DownloadProgress objects.
        DownloadProgress value = (DownloadProgress) o;
        if (value.getMediaId() != null && value.getProgress() != null
                && value.getMediaId().equals(String.valueOf(episode.getId()))
                && ViewUtils.getDeviceId(holder.outer.context).equals(value.getDeviceId())) {
            // The 100.0 makes the division floating point: progress 900 of total 3600 gives 25.0,
            // which is shown as 25.
            double progresspercentage = (value.getProgress() * 100.0) / value.getTotal();
            holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            holder.binding.resumeProgressBar.setProgress((int) progresspercentage);
            holder.binding.timeRemaining.setVisibility(View.VISIBLE);
            holder.binding.timeRemaining.setText(ViewUtils.formatTime(androidx.appcompat.widget.m1_2.d(value, value.getTotal()), true));
        } else {
            // Unlike the local LiveData path, a record for another episode or device hides the bar
            // here instead of leaving it as it was.
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
