package library;

import android.widget.Toast;

import com.welredor.app.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

/** Confirms the removal of a saved title; a failed removal is only logged. */
public final class RemoveSavedObserver implements CallbackWrapper<Object> {
    public final SavedFragment.SavedHolder holder;

    public RemoveSavedObserver(SavedFragment.SavedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object result) {
        Toast.makeText(holder.fragment.context, holder.fragment.context.getString(R.string.details_removed_from_watchlist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        android.util.Log.e("RemoveSavedObserver", "removing a saved title failed", e);
    }

    @Override
    public void onComplete() {
    }
}
