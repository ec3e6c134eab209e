package com.applovin.exoplayer2.a;

import entities.History;
import history.HistoryAdapter;
import io.reactivex.functions.Action;

/**
 * Background task of the app kept under this name. Kind 8 deletes a history row from the device
 * (the history list's remove dialog).
 */
public final class x_2 implements Action {
    public final int kind;
    public final Object target;
    public final Object item;

    public x_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((HistoryAdapter.HistoryViewHolder) target).outer.historyDao.delete((History) item);
            return;
        }
        throw new IllegalStateException("x_2 kind " + kind + " is no task");
    }
}
