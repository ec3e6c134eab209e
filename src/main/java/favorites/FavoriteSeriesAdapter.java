package favorites;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Adapter of the account's favourite series (FavoriteSeriesFragment). A tap opens the serie; the
 * remove button takes it off the favourites on the server and reloads the list. The fragment is
 * given at construction; the observer fills items and activity and calls notifyDataSetChanged.
 */
public final class FavoriteSeriesAdapter extends FavoriteListAdapter<FavoriteSeriesFragment> {
    public FavoriteSeriesAdapter(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    String titleOf(MediaItem3 serie) {
        return serie.getName();
    }

    @Override
    View.OnClickListener removeListener(MediaItem3 serie) {
        return v -> fragment.disposables.add(fragment.authRepository.apiService
                .removeSerieFromFavorites(serie.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> fragment.loadFavorites(), error -> ViewUtils.showToast(activity, error.getMessage())));
    }
}
