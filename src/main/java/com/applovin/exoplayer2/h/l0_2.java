package com.applovin.exoplayer2.h;

import app.ui.callbacks2.DetailFragment;
import chat.SortOptions;
import com.welredor.app.ui.viewmodels.BaseViewModel;
import entities.MediaEntity;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import media.ItemInfo;

/**
 * One class for several small callbacks of the app; kind picks which one:
 * 11 keeps the stored downloads the sort options can order (before they are mapped to rows),
 * 13 saves the episode adapter's current history record, 14 removes the detail fragment's
 * pending item from the local watchlist and 15 adds it there, 19 and 22 hand a request failure to the view model.
 */
public final class l0_2 implements Consumer<Throwable>, Predicate<Object>, Action {
    public final Object target;
    public final int kind;

    public l0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        BaseViewModel.handleError((BaseViewModel) target, error);
    }

    @Override
    public boolean test(Object item) {
        SortOptions sortOptions = (SortOptions) target;
        return sortOptions.sortFunction != null && item instanceof entity.DownloadInfo;
    }

    @Override
    public void run() throws Exception {
        switch (kind) {
            case 13: {
                // The episode holder does the save itself, as it alone reaches its adapter.
                ((Action) target).run();
                return;
            }
            case 14: {
                DetailFragment fragment = ((DetailFragment.DetailSourceListener) target).fragment;
                ItemInfo item = fragment.pendingItem;
                fragment.apiService.mediaDao.delete(new MediaEntity(item.getId(), item.getTmdbId(), "anime", item.getTitle(), item.getPosterPath(), null));
                return;
            }
            case 15: {
                DetailFragment fragment = ((DetailFragment.DetailSourceListener) target).fragment;
                ItemInfo item = fragment.pendingItem;
                fragment.apiService.mediaDao.insert(new MediaEntity(item.getId(), item.getTmdbId(), "anime", item.getTitle(), item.getPosterPath(), null));
                return;
            }
            default:
                throw new IllegalStateException("l0_2 kind " + kind + " is no Action");
        }
    }
}
