package com.applovin.exoplayer2.callbacks;

import com.welredor.app.ui.viewmodels.BaseViewModel;

import io.reactivex.functions.Consumer;

/** The app's Rx error consumer kept under this name: the failure goes to the view model. */
public final class k0_2 implements Consumer<Throwable> {
    public final BaseViewModel viewModel;
    public final int kind;

    public k0_2(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.onError(error);
    }
}
