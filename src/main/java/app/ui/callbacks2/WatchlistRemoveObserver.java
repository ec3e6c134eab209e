/*
 * Shows a short "Removed From Watchlist" toast for each value the observed stream emits;
 * completion, subscription and errors are ignored.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import db.WatchlistResult;
import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemoveObserver implements CallbackWrapper {

    public final DetailFragment.DetailSourceListener owner;

    public WatchlistRemoveObserver(DetailFragment.DetailSourceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The value must be a WatchlistResult, or the cast throws ClassCastException; its contents
        // do not affect the message.
        WatchlistResult result = (WatchlistResult) obj;
        Toast.makeText(this.owner.fragment.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
