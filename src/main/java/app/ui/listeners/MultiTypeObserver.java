/*
 * Observer shared by several unrelated screens: kind, fixed at construction, tells onChanged how
 * to cast target and extra and how to read the new value. Kinds 0 to 3 update the UI directly
 * (comment list, cast paged list, episode grid, download progress), while kind 4 and any other
 * kind hand the value to static helpers of other classes. target and extra are final, so one
 * instance stays bound to one screen element.
 */
package app.ui.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;

import app.callbacks.ActionHandler;
import app.ui.callbacks2.EpisodeSelector;
import episodes.Season;
import db.DownloadProgress;
import bindings.QueueItemBinding;
import content.SourceList;
import casting.CastItemAdapter;
import casting.CastObserver;
import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class MultiTypeObserver implements Observer {

    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Per-instance flag, so kind 1 registers the CastObserver on moviesData only on the first
     * change and not on every new paged list.
     */
    private boolean castObserverAdded;

    @Override
    public final void onChanged(Object o) {
        RecyclerView view;
        EpisodeSelector.Holder viewHolder;
        CommentSubscriber listener;
        ActionHandler.DetailsListener listener2;
        Season season;
        QueueItemBinding queueItemBinding;
        CastDetailsActivity castDetailsActivity;
        CastItemAdapter itemAdapter;

        switch (kind) {
            case 0: {
                listener = (CommentSubscriber) target;
                view = (RecyclerView) extra;
                SourceList sourceList = (SourceList) o;
                AnimeDetailsActivity animeDetailsActivity = listener.activity;
                animeDetailsActivity.commentsAdapter.setComments(sourceList.getEntries(), animeDetailsActivity, animeDetailsActivity.settingsManager, animeDetailsActivity.authManager);
                // The scroll target comes from the adapter attached before the swap below, one
                // less than its item count; for example, 5 items give position 4.
                view.scrollToPosition(view.getAdapter().getItemCount() - 1);
                // The comments adapter is set and notified on every change, after setComments has
                // loaded the new entries.
                view.setAdapter(listener.activity.commentsAdapter);
                listener.activity.commentsAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                castDetailsActivity = (CastDetailsActivity) target;
                itemAdapter = (CastItemAdapter) extra;
                PagedList itemList = (PagedList) o;
                if (!castObserverAdded) {
                    castObserverAdded = true;
                    castDetailsActivity.viewModel.moviesData.observe(castDetailsActivity, new CastObserver(castDetailsActivity, 0));
                }
                itemAdapter.submitList(itemList);
                break;
            }
            case 2: {
                viewHolder = (EpisodeSelector.Holder) target;
                view = (RecyclerView) extra;
                PagedList itemList2 = (PagedList) o;
                // Each change lays the list out as a 3-column grid with a zero-dp spacing
                // decoration, then submits the paged list to the outer adapter before attaching
                // it.
                view.setLayoutManager(new GridLayoutManager(viewHolder.outer.context, 3));
                view.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(viewHolder.outer.context, 0)));
                viewHolder.outer.adapter.submitList(itemList2);
                view.setAdapter(viewHolder.outer.adapter);
                break;
            }
            case 3: {
                listener2 = (ActionHandler.DetailsListener) target;
                season = (Season) extra;
                DownloadProgress downloadProgress = (DownloadProgress) o;
                queueItemBinding = listener2.binding;
                // A null progress means nothing is downloading: the bar is reset to 0, and both
                // bar and text are set GONE (8).
                if (downloadProgress == null) {
                    queueItemBinding.progressBar.setProgress(0);
                    queueItemBinding.progressBar.setVisibility(8);
                    queueItemBinding.progressText.setVisibility(8);
                    break;
                }
                // The bar shows only when the progress has an episode id and a downloaded count,
                // that id equals this season's id as a string, and the record came from this
                // device; otherwise it is hidden as above.
                if (downloadProgress.getEpisodeId() == null || downloadProgress.getDownloaded() == null || !downloadProgress.getEpisodeId().equals(String.valueOf(season.getId())) || !ViewUtils.getDeviceId(listener2.outer.context).equals(downloadProgress.getDeviceId())) {
                    queueItemBinding.progressBar.setProgress(0);
                    queueItemBinding.progressBar.setVisibility(8);
                    queueItemBinding.progressText.setVisibility(8);
                } else {
                    // Percent of the total done: for example, 250 downloaded of 1000 gives 25.0,
                    // shown as 25 after the int cast; visibility 0 is VISIBLE.
                    double percent = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
                    queueItemBinding.progressBar.setVisibility(0);
                    queueItemBinding.progressBar.setProgress((int) percent);
                    queueItemBinding.progressText.setText(ViewUtils.formatSize(androidx.appcompat.widget.m1_2.d(downloadProgress, downloadProgress.getTotal()), true));
                    queueItemBinding.progressText.setVisibility(0);
                    break;
                }
                break;
            }
            case 4: {
                // Kind 4 forwards the value with extra as the LifecycleOwner; the default branch
                // forwards a Boolean with extra as a layout manager.
                SingleLiveEvent.a((SingleLiveEvent) target, (LifecycleOwner) extra, o);
                break;
            }
            default: {
                BasePaymentMethodsListFragment.m((BasePaymentMethodsListFragment) target, (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) extra, (Boolean) o);
                break;
            }
        }
    }

    public MultiTypeObserver(int i9, Object obj, Object obj2) {
        this.kind = i9;
        this.target = obj;
        this.extra = obj2;
    }
}
