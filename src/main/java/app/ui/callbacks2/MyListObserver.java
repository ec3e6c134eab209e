/*
 * Observes watchlist results and sets the detail fragment's inMyList flag, along with the my-list
 * label and icon in the binding, to match. A status of 1 marks the item as in the list, and any
 * other status marks it as not in the list. Errors, subscription and completion do nothing, so a
 * failed request leaves the flag and views unchanged.
 */
package app.ui.callbacks2;

import com.welredor.app.R;

import org.jetbrains.annotations.NotNull;

import db.WatchlistResult;
import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

public final class MyListObserver implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener listener;

    public MyListObserver(DetailFragment.DetailSourceListener detailSourceListener) {
        listener = detailSourceListener;
    }

    @Override
    public final void onNext(@NotNull Object value) {
        WatchlistResult result = (WatchlistResult) value;
        // Only status 1 counts as added; 0 or any other code takes the else branch and shows the
        // add-to-list label and icon.
        if (result.getStatus() == 1) {
            DetailFragment detailFragment = listener.fragment;
            detailFragment.inMyList = true;
            listener.binding.myListLabel.setText(detailFragment.context.getText(R.string.added_mylist));
            listener.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            DetailFragment detailFragment = listener.fragment;
            detailFragment.inMyList = false;
            listener.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
            listener.binding.myListLabel.setText(detailFragment.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
