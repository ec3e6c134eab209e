package favorites;

import android.widget.Toast;

import com.welredor.app.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

/** Confirms that a title was removed from the favorites list; a failed removal is only logged. */
public final class SettingsObserver implements CallbackWrapper<Object> {
    public final FavoritesPresenter.SettingsDialogHandler handler;

    public SettingsObserver(FavoritesPresenter.SettingsDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object result) {
        Toast.makeText(handler.presenter.context, handler.presenter.context.getString(R.string.details_removed_from_watchlist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        android.util.Log.e("SettingsObserver", "removing a favorite failed", e);
    }

    @Override
    public void onComplete() {
    }
}
