/*
 * Reacts to `LiveData` changes in one of three ways chosen by `kind`. The default fills a list
 * adapter from a `SourceList` and toggles the empty and loading views. Kind 1 shows watch progress
 * on an episode row, and kind 0 shows the resume area of the details screen. For kinds 1 and 0
 * progress appears only when the record matches the item and the current profile; otherwise the
 * views are reset and hidden.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import java.util.List;

import anime.AnimeItem;
import animelist.AnimeItemsPage;
import animelist.DownloadController;
import databinding.RowEpisodeBinding;
import db.DownloadProgress;
import settings.SettingsManager;
import models.MediaItem2;
import episodes.Season;
import content.SourceList;
import utils.ViewUtils;

public final class LiveDataObserver implements Observer
{
    /**
     * 0 and 1 select their cases; any other value falls to the default list case.
     */
    public final int kind;
    /**
     * Holds the page, choice listener or details activity; `arg` holds the matching download
     * controller, season or media item.
     */
    public final Object owner;
    public final Object arg;
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final AnimeItemsPage page = (AnimeItemsPage)this.owner;
                final DownloadController downloadController = (DownloadController)this.arg;
                final SourceList list = (SourceList)o;
                final int state = AnimeItemsPage.INITIAL_STATE;
                page.getClass();
                final List<AnimeItem> items = list.getAnimeItems();
                final SettingsManager settingsManager = page.settingsManager;
                // The controller's items and settings are replaced directly, and
                // `notifyDataSetChanged` redraws every row. The resulting item count decides the
                // empty view (0 is `View.VISIBLE`, 8 is `View.GONE`).
                downloadController.items = items;
                downloadController.settingsManager = settingsManager;
                downloadController.notifyDataSetChanged();
                if (downloadController.getItemCount() == 0) {
                    page.binding.emptyView.setVisibility(0);
                }
                else {
                    page.binding.emptyView.setVisibility(8);
                }
                // The loading indicator is hidden on both paths, including an empty list.
                page.binding.progressBar.setVisibility(8);
                break;
            }
            case 1: {
                final EpisodeListAdapter.ChoiceListener choiceListener = (EpisodeListAdapter.ChoiceListener)this.owner;
                final Season season = (Season)this.arg;
                final DownloadProgress downloadProgress = (DownloadProgress)o;
                final RowEpisodeBinding binding = choiceListener.binding;
                if (downloadProgress != null) {
                    // All three fields must be present, the media id must equal the season id as a
                    // string, and the device id must equal the current profile id. A record for
                    // another item or profile resets the row.
                    if (downloadProgress.getMediaId() != null && downloadProgress.getPosition() != null && downloadProgress.getDuration() != null && downloadProgress.getMediaId().equals(String.valueOf(season.getId()))
                            && ViewUtils.getProfileId(choiceListener.this$0.context).equals(downloadProgress.getDeviceId())) {
                        // Percent watched as a double. For example, position 300 and duration 1200
                        // give 25.0, which is set as 25. A zero duration gives NaN or Infinity,
                        // which the int cast turns into 0 or `Integer.MAX_VALUE`.
                        final double n = downloadProgress.getPosition().intValue() * 100.0 / downloadProgress.getDuration().intValue();
                        binding.progressBar.setVisibility(0);
                        binding.progressBar.setProgress((int)n);
                        // The value for `formatDuration` comes from the helper applied to the
                        // record and its duration, and is formatted with the flag `true`.
                        final String remaining = ViewUtils.formatDuration(androidx.appcompat.widget.m1_2.d(downloadProgress, downloadProgress.getDuration()), true);
                        binding.timeRemaining.setText(remaining);
                        binding.timeRemaining.setVisibility(0);
                    }
                    else {
                        // Progress is reset to 0 as well as hidden, so the row carries no earlier
                        // value.
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(8);
                        binding.timeRemaining.setVisibility(8);
                    }
                }
                else {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(8);
                    binding.timeRemaining.setVisibility(8);
                }
                break;
            }
            case 0: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)this.owner;
                final media.MediaItem3 mediaItem2 = (media.MediaItem3)this.arg;
                final DownloadProgress downloadProgress2 = (DownloadProgress)o;
                if (downloadProgress2 != null) {
                    final int i = AnimeDetailsActivity.INITIAL_STATE;
                    animeDetailsActivity.getClass();
                    // Same checks as the episode row, but the media id is compared with the media
                    // item's id using `equals`, without a string conversion.
                    if (downloadProgress2.getMediaId() != null && downloadProgress2.getPosition() != null && downloadProgress2.getDuration() != null && downloadProgress2.getMediaId().equals(mediaItem2.getId())
                            && ViewUtils.getProfileId(animeDetailsActivity).equals(downloadProgress2.getDeviceId())) {
                        // Same formula as the episode row. For example, position 45 of duration 90
                        // gives 50.
                        final double n2 = downloadProgress2.getPosition().intValue() * 100.0 / downloadProgress2.getDuration().intValue();
                        animeDetailsActivity.binding.resumeLayout.setVisibility(0);
                        animeDetailsActivity.binding.resumeProgressBar.setVisibility(0);
                        animeDetailsActivity.binding.resumeProgressBar.setProgress((int)n2);
                        animeDetailsActivity.binding.timeRemaining.setText(ViewUtils.formatDuration(androidx.appcompat.widget.m1_2.d(downloadProgress2, downloadProgress2.getDuration().intValue()), true));
                        animeDetailsActivity.binding.timeRemaining.setVisibility(0);
                    }
                    else {
                        // All four resume views are reset, including the surrounding layout.
                        animeDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        animeDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                        animeDetailsActivity.binding.timeRemaining.setVisibility(8);
                        animeDetailsActivity.binding.resumeLayout.setVisibility(8);
                    }
                }
                else {
                    animeDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    animeDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                    animeDetailsActivity.binding.timeRemaining.setVisibility(8);
                    animeDetailsActivity.binding.resumeLayout.setVisibility(8);
                }
                break;
            }
        }
    }
    
    public LiveDataObserver(final int kind, final Object owner, final Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
}
