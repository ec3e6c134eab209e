/*
 * Shows a short "Removed From Watchlist" toast when the stream emits a result. The emitted
 * WatchlistResult is cast but its contents are not read, and the other events are ignored.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import db.WatchlistResult;
import io.reactivex.disposables.Disposable;
import reactive.CallbackWrapper;

public final class WatchlistRemovedToast implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener owner;

    public WatchlistRemovedToast(DetailFragment.DetailSourceListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // The cast still checks the type, so an emission of any other type throws
        // ClassCastException instead of showing the toast.
        WatchlistResult watchlistResult = (WatchlistResult) value;
        Toast.makeText(this.owner.fragment.activity, "Removed From Watchlist", 0).show();
    }
}
