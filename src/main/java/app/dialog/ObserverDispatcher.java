/*
 * Applies LiveData emissions to screens, with an integer kind choosing what the stored target and
 * extra are and how the emitted value is used. Kind 0 fills a three-column grid from a paged list.
 * Kind 1 shows a series' latest episode and starts loading its resume position. Kind 2, which kind
 * 1 registers, turns a stored position into a progress bar and a remaining-time label. Kind 3 and
 * every other value forward the value, target and extra to payment screens.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.widget.m1_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import app.callbacks.ResumeObserver;
import app.model.media.LatestEpisode;
import media.MediaItem3;
import db.DownloadProgress;
import androidx.paging.PagedList;
import app.result.Outcome;
import app.rx.android.MainSchedulers;
import app.rx.scheduler.Schedulers;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    /**
     * Values 0 to 3 select a case, and any other value takes the default payment-flow case.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ObserverDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                CommentsFragment fragment = (CommentsFragment) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                PagedList items = (PagedList) value;
                // A null list leaves the recycler untouched. Each non-null emission sets a new
                // three-span grid manager and adds another spacing decoration of 0 dp.
                if (items != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    // The list is submitted to the adapter before the adapter is attached to the
                    // recycler.
                    fragment.gridAdapter.submitList(items);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }
                return;
            case 1:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) target;
                MediaItem3 serie = (MediaItem3) extra;
                LatestEpisode episode = (LatestEpisode) value;
                if (episode != null) {
                    // The values 0 and 8 are View.VISIBLE and View.GONE.
                    serieActivity.binding.lastEpisodeLayout.setVisibility(0);
                    serieActivity.binding.lastEpisodeTitle.setText(episode.getName());
                    String episodeId;
                    // The offline resume path (setting equal to 1) needs an episode id, which is
                    // parsed as an int. A non-numeric id makes parseInt throw
                    // NumberFormatException.
                    if (serieActivity.settingsManager.getSettings().getResumeOffline() == 1 && (episodeId = episode.episodeId) != null) {
                        // Observed with the activity as owner, through a new dispatcher of kind 2
                        // that carries the episode.
                        serieActivity.resumeRepository.getResumeById(Integer.parseInt(episodeId))
                                .observe(serieActivity, new ObserverDispatcher(2, serieActivity, episode));
                    } else {
                        // Otherwise the resume position is fetched remotely with the API key on
                        // the IO scheduler and delivered on the main thread to ResumeObserver.
                        serieActivity.resumeRepository.fetchResume(String.valueOf(episode.episodeId), serieActivity.settingsManager.getSettings().apiKey)
                                .subscribeOn(Schedulers.IO).observeOn(MainSchedulers.mainThread())
                                .subscribe(new ResumeObserver(serieActivity, episode));
                    }
                    // The play button gets a DetailsClickListener of kind 3 for this series and
                    // episode, whichever resume path ran.
                    serieActivity.binding.lastEpisodePlay.setOnClickListener(new DetailsClickListener(3, serieActivity, serie, episode));
                } else {
                    // With no latest episode, the whole section is hidden.
                    serieActivity.binding.lastEpisodeLayout.setVisibility(8);
                }
                return;
            case 2:
                SerieDetailsActivity progressActivity = (SerieDetailsActivity) target;
                LatestEpisode progressEpisode = (LatestEpisode) extra;
                DownloadProgress progress = (DownloadProgress) value;
                if (progress != null) {
                    // Refreshes the resume views before deciding whether to show progress.
                    progressActivity.updateResumeViews();
                    // Progress is shown only for this episode and this device
                    if (progress.getMediaId() != null && progress.getPosition() != null && progress.getDuration() != null && progress.getMediaId().equals(progressEpisode.mediaId)
                            && ViewUtils.getDeviceId(progressActivity).equals(progress.getDeviceId())) {
                        // Computed in double: a position of 1500 and a duration of 6000 give 25.0,
                        // shown as 25, while 1000 of 3000 gives 33.33, truncated to 33.
                        double percent = progress.getPosition().intValue() * 100.0 / progress.getDuration().intValue();
                        progressActivity.binding.progressLayout.setVisibility(0);
                        progressActivity.binding.resumeProgressBar.setVisibility(0);
                        progressActivity.binding.resumeProgressBar.setProgress((int) percent);
                        progressActivity.binding.timeRemaining.setVisibility(0);
                        // The remaining-time text is formatted from the progress row and its
                        // duration.
                        progressActivity.binding.timeRemaining.setText(ViewUtils.formatTime(m1_2.d(progress, progress.getDuration().intValue()), true));
                    } else {
                        // Progress for another media item or another device resets the bar to 0
                        // and hides it.
                        progressActivity.binding.resumeProgressBar.setProgress(0);
                        progressActivity.binding.resumeProgressBar.setVisibility(8);
                        progressActivity.binding.timeRemaining.setVisibility(8);
                        progressActivity.binding.progressLayout.setVisibility(8);
                    }
                } else {
                    // A null row gets the same reset as a mismatch.
                    progressActivity.binding.resumeProgressBar.setProgress(0);
                    progressActivity.binding.resumeProgressBar.setVisibility(8);
                    progressActivity.binding.timeRemaining.setVisibility(8);
                    progressActivity.binding.progressLayout.setVisibility(8);
                }
                return;
            case 3:
                // Kind 3 forwards the target, the extra and the event unchanged to a static method
                // of the payment options activity.
                PaymentOptionsActivity.F(
                        (PaymentOptionsActivity) target,
                        (PaymentOptionContract.Args) extra,
                        (BaseSheetViewModel.Event) value);
                return;
            default:
                // The default case forwards the list and the outcome to the payment flow activity.
                PaymentFlowActivity.n(
                        (PaymentFlowActivity) target,
                        (List) extra,
                        (Outcome) value);
                return;
        }
    }
}
