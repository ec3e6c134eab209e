/*
 * Handles taps on a detail screen's action buttons, with mode choosing the action. Mode 0 fetches
 * anime details by the item's id and hands them to AnimeDetailsOpener, and any other mode toggles
 * the item in the watchlist. That toggle goes to the server when the settings status is 1 and a
 * user is signed in, and otherwise to local storage through the fragment's apiService. In both
 * cases the icon changes right away rather than after the request finishes.
 */
package app.ui.callbacks2;

import android.support.v4.media.d_2;
import android.view.View;
import android.widget.Toast;


import items.ItemModel;

import com.applovin.exoplayer2.h.l0_2;
import com.welredor.app.R;

import logging.Logger;
import media.ItemInfo;
import network.ApiClient;
import schedulers.ComputationScheduler;
import io.reactivex.Completable;

public final class WatchlistClickListener implements View.OnClickListener {

    public final DetailFragment.DetailSourceListener owner;
    public final ItemModel item;
    public final int mode;

    public WatchlistClickListener(DetailFragment.DetailSourceListener detailSourceListener, ItemModel itemModel, int i) {
        this.mode = i;
        this.owner = detailSourceListener;
        this.item = itemModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The request is subscribed on ComputationScheduler, and the item id is sent as
                // its decimal text, so an id of 42 becomes "42".
                d_2.i(owner.fragment.animeRepository.fetchAnime(String.valueOf(item.getId())).subscribeOn(ComputationScheduler.SCHEDULER)).subscribe(new AnimeDetailsOpener(owner));
                return;
            default:
                if (owner.fragment.activityContext.getSettings().getStatus() == 1 && owner.fragment.authManager.getUser() != null) {
                    // inQueue is not changed by this listener, so the fragment's current value
                    // alone decides between removing and adding.
                    if (owner.fragment.inQueue) {
                        ApiClient apiClient = owner.fragment.apiClient;
                        d_2.i(apiClient.service.removeFromQueue(String.valueOf(item.getId())).subscribeOn(ComputationScheduler.SCHEDULER)).subscribe(new DetailFragment.DetailSourceListener.QueueRemoveObserver(owner));
                        owner.binding.icon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger.INSTANCE.log("Added To Watchlist", new Object[0]);
                        ApiClient apiClient2 = owner.fragment.apiClient;
                        d_2.i(apiClient2.service.addToWatchlist(String.valueOf(item.getId())).subscribeOn(ComputationScheduler.SCHEDULER)).subscribe(new DetailFragment.DetailSourceListener.WatchlistRemoveResultObserver(owner));
                        owner.binding.icon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Records the item as the fragment's pending item before the local check,
                    // using the id for both of the first two fields.
                    owner.fragment.pendingItem = new ItemInfo(String.valueOf(this.item.getId()), String.valueOf(this.item.getId()), this.item.getTitle(), this.item.getPoster());
                    // Integer.parseInt throws NumberFormatException if the id's text is not a
                    // plain integer.
                    if (owner.fragment.apiService.isInWatchlist(Integer.parseInt(String.valueOf(this.item.getId())))) {
                        Logger.INSTANCE.log("Removed From Watchlist", new Object[0]);
                        // The subscription is kept in the fragment's disposables together with its
                        // other work, and the toast appears without waiting for the action to
                        // finish.
                        owner.fragment.disposables.add(Completable.fromAction(new l0_2(this.owner, 14)).subscribeOn(ComputationScheduler.SCHEDULER).subscribe());
                        owner.binding.icon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(owner.fragment.context, owner.fragment.context.getString(R.string.remove_watch_list), 0).show();
                    } else {
                        Logger.INSTANCE.log("Added To Watchlist", new Object[0]);
                        owner.fragment.disposables.add(Completable.fromAction(new l0_2(this.owner, 15)).subscribeOn(ComputationScheduler.SCHEDULER).subscribe());
                        owner.binding.icon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(owner.fragment.context, R.string.added_to_watchlist, 0).show();
                    }
                }
                return;
        }
    }
}
