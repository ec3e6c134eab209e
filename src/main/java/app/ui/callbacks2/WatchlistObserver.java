package app.ui.callbacks2;

import android.widget.Toast;

import db.WatchlistResult;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import reactive.CallbackWrapper;

/**
 * Success and failure are reported as toasts with the title. Subscribe and completion are
 * ignored.
 */
public final class WatchlistObserver implements CallbackWrapper<WatchlistResult> {
    public final DetailFragment.DetailSourceListener.WatchlistToggleObserver owner;

    public WatchlistObserver(DetailFragment.DetailSourceListener.WatchlistToggleObserver watchlistObserver) {
        this.owner = watchlistObserver;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull WatchlistResult watchlistResult) {
        // The toast uses the fragment's context, reached through owner's detailSourceListener.
        Toast.makeText(owner.detailSourceListener.this$0.context, "Added " + owner.itemModel.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(owner.detailSourceListener.this$0.context, "Could not add " + owner.itemModel.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
