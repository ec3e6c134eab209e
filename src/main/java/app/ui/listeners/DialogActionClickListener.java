/*
 * Runs a playback action chosen by mode when a dialog view is clicked, then closes the dialog.
 * Mode 0 opens a stream through an EpisodeListAdapter and dismisses the dialog. Mode 1 plays a
 * movie video from MovieDetailsActivity, and any other mode starts playback from the download list
 * using the first stream link; these last two hide the dialog instead of dismissing it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import settings.SettingsManager;
import media.MediaItem3;
import media.MediaItem3;
import episodes.Episode;
import episodes.Season;
import downloads.DownloadAdapter;
import details.DownloadViewHolder;
import streams.StreamLink;
import utils.ViewUtils;
import downloads.DownloadItem;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The four Object fields are cast per mode. In the default branch, label holds a second
     * MediaItem3 and episode holds the StreamLink list.
     */
    public final Object target;
    public final Object details;
    public final Object label;
    public final Dialog dialog;
    public final Object episode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((EpisodeListAdapter) this.target).openStream((Season) this.details, (String) this.label, (Episode) this.episode);
                this.dialog.dismiss();
                return;
            case 1:
                final MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                final SettingsManager settingsManager = activity.settingsManager;
                ViewUtils.playMovieVideo(activity, (String) this.label, (MediaItem3) this.details, (DownloadItem) this.episode);
                this.dialog.hide();
                return;
            default:
                final DownloadViewHolder holder = (DownloadViewHolder) this.target;
                final MediaItem3 detail = (MediaItem3) this.details;
                final MediaItem3 media = (MediaItem3) this.label;
                final ArrayList links = (ArrayList) this.episode;
                // Position 0 is passed and the URL is the first StreamLink's. An empty list throws
                // before hide is reached, so the dialog stays up.
                DownloadAdapter.DownloadAdapterHolder.startPlayback(holder.linkCallback.this$1, detail, 0, media, ((StreamLink) links.get(0)).url);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Fixes mode 1 and stores each argument in the field that the mode-1 branch casts.
     */
    public DialogActionClickListener(MovieDetailsActivity activity, String label, MediaItem3 details, DownloadItem episode, Dialog dialog) {
        this.mode = 1;
        this.target = activity;
        this.label = label;
        this.details = details;
        this.episode = episode;
        this.dialog = dialog;
    }

    public DialogActionClickListener(Object target, Object details, Object label, Object episode, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.details = details;
        this.label = label;
        this.episode = episode;
        this.dialog = dialog;
    }
}
