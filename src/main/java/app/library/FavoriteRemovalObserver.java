package app.library;

import android.util.Log;
import android.widget.Toast;

import com.welredor.app.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import lists.FavoritesFragment;

/** Confirms that a title left the user's favorites on the backend; a failure is only logged. */
public final class FavoriteRemovalObserver implements Observer<Object> {
    public final FavoritesFragment.FavoritesHolder holder;

    public FavoriteRemovalObserver(FavoritesFragment.FavoritesHolder holder) {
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
        Log.e("FavoriteRemoval", "removing a favorite failed", e);
    }

    @Override
    public void onComplete() {
    }
}
