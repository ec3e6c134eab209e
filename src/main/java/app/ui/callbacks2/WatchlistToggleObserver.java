/*
 * Toggles an item's watchlist state when a MediaItem3 arrives. With player mode 1 and a signed-in
 * user it calls the remote API; otherwise it writes to the local store. In either case it swaps
 * the icon on the listener's binding right away, and errors show an error dialog.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.welredor.app.R;

import org.jetbrains.annotations.NotNull;

import androidschedulers.MainThreadScheduler;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import items.ItemModel;
import logging.Logger;
import media.MediaItem3;
import observers.CallbackWrapper;
import schedulers.ComputationScheduler;
import dialogs.DialogUtils;

public class WatchlistToggleObserver extends DetailFragment.DetailSourceListener.WatchlistToggleObserver implements CallbackWrapper<MediaItem3> {
    public final DetailFragment.DetailSourceListener listener;

    public WatchlistToggleObserver(DetailFragment.DetailSourceListener listener, ItemModel item) {
        super(listener, item);
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(MediaItem3 value) {
        // The remote branch needs both conditions, so a null user sends the toggle to the local
        // store even in player mode 1.
        if (listener.fragment.appSettings.getPrefs().getPlayerMode() == 1 && listener.fragment.authManager.getUser() != null) {
            // The fragment's inQueue flag picks remove or add. The icon changes before the request
            // finishes, and nothing here updates inQueue.
            if (listener.fragment.inQueue) {
                listener.fragment.apiClient.service.removeFromQueue(String.valueOf(item.getId())).subscribeOn(ComputationScheduler.computation)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new DetailFragment.DetailSourceListener.QueueRemoveObserver(listener));
                listener.binding.icon.setImageResource(R.drawable.add_from_queue);
            } else {
                Logger.instance.log("Added To Watchlist");
                listener.fragment.apiClient.service.addToWatchlist(String.valueOf(item.getId())).subscribeOn(ComputationScheduler.computation)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new WatchlistObserver(this));
                listener.binding.icon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            // Local membership is checked by the item id, converted through its text form to an
            // int; parseInt throws NumberFormatException when that text is not a plain integer.
            // The write itself uses the id of the received value.
            if (listener.fragment.apiService.isInWatchlist(Integer.parseInt(String.valueOf(item.getId())))) {
                Logger.instance.log("Removed From Watchlist");
                // The write runs on the io scheduler, and its disposable is kept in the fragment's
                // disposables, so clearing them cancels a pending write.
                listener.fragment.disposables.add(Completable.fromAction(() -> {
                    listener.fragment.apiService.removeFromWatchlist(value.getId());
                }).subscribeOn(ComputationScheduler.io).subscribe());
                listener.binding.icon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(listener.fragment.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                Logger.instance.log("Added To Watchlist");
                listener.fragment.disposables.add(Completable.fromAction(() -> {
                    listener.fragment.apiService.addToWatchlist(value.getId());
                }).subscribeOn(ComputationScheduler.io).subscribe());
                listener.binding.icon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(listener.fragment.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        // Any upstream error shows the generic error dialog and leaves the icon and the watchlist
        // as they were.
        DialogUtils.showError(listener.fragment.context);
    }

    @Override
    public void onComplete() {
    }

    public final ItemModel item;
}
