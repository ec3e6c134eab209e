package com.appodeal.ads.unified.tasks;

import com.welredor.app.ui.viewmodels.BaseViewModel;

import io.reactivex.functions.Consumer;

/** The app's Rx error consumer kept under this name: the failure goes to the view model. */
public final class a_2 implements Consumer<Throwable> {
    public final Object d;
    public final int kind;

    public a_2(Object target, int kind) {
        this.d = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        ((BaseViewModel) d).onError(error);
    }
}
