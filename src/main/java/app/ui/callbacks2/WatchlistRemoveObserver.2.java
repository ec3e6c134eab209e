package app.ui.callbacks2;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import db.WatchlistResult;
import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

/**
 * Shows a toast once a remove call returns a result. Errors and completion are ignored, so a
 * failed remove shows nothing at all.
 */
public class WatchlistRemoveObserver implements CallbackWrapper<WatchlistResult> {
    public final DetailFragment.DetailSourceListener listener;

    public WatchlistRemoveObserver(DetailFragment.DetailSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull WatchlistResult watchlistResult) {
        Toast.makeText(listener.fragment.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable error) {

    }

    @Override
    public void onComplete() {

    }
}
