package app.library;

import android.util.Log;
import android.widget.Toast;

import com.welredor.app.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import library.ContinueWatchingFragment;

/** Confirms that a title left the continue-watching row on the backend; a failure is only logged. */
public final class ContinueWatchingRemovalObserver implements Observer<Object> {
    public final ContinueWatchingFragment.ContinueWatchingHolder holder;

    public ContinueWatchingRemovalObserver(ContinueWatchingFragment.ContinueWatchingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.outer.disposables.add(d);
    }

    @Override
    public void onNext(Object result) {
        Toast.makeText(holder.outer.context, holder.outer.context.getString(R.string.details_removed_from_watchlist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ContinueWatchingRemoval", "removing a continue-watching title failed", e);
    }

    @Override
    public void onComplete() {
    }
}
