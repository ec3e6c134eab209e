package com.applovin.exoplayer2.callbacks;

import app.streaming.CachedItemsAdapter;
import entities.CachedItem;
import io.reactivex.functions.Action;

/**
 * Background task of the app kept under this name; kind 6 removes a cached title (second) from the
 * local cache of the list that holds its row (first).
 */
public final class c0_2 implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public c0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((CachedItemsAdapter.ItemViewHolder) first).outer.repository.cacheDao.delete((CachedItem) second);
                return;
            default:
                throw new IllegalStateException("c0_2 kind " + kind + " is no Action");
        }
    }
}
