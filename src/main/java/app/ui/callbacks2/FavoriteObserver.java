/*
 * Updates a detail screen's watchlist button from a WatchlistResult. Status 1 sets the fragment's
 * inWatchlist to true and shows the in-favorite icon with the added label. Any other status sets
 * it to false and shows the add icon and label. Completion, errors and subscription are ignored,
 * so a failed request leaves the button unchanged.
 */
package app.ui.callbacks2;

import com.welredor.app.R;

import org.jetbrains.annotations.NotNull;

import databinding.ItemFavoriteBinding;
import db.WatchlistResult;
import io.reactivex.disposables.Disposable;
import reactive.CallbackWrapper;

public final class FavoriteObserver implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener listener;

    public FavoriteObserver(DetailFragment.DetailSourceListener detailSourceListener) {
        this.listener = detailSourceListener;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast requires every emitted item to be a WatchlistResult; 0, 2 or any value other
        // than 1 counts as not in the list.
        int status = ((WatchlistResult) obj).getStatus();
        DetailFragment.DetailSourceListener listener = this.listener;
        if (status == 1) {
            listener.fragment.inWatchlist = true;
            ItemFavoriteBinding binding = listener.binding;
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            binding.favoriteLabel.setText(listener.fragment.activity.getText(R.string.added_mylist));
        } else {
            listener.fragment.inWatchlist = false;
            ItemFavoriteBinding binding = listener.binding;
            binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            binding.favoriteLabel.setText(listener.fragment.activity.getText(R.string.add_to_my_list_player));
        }
    }
}
