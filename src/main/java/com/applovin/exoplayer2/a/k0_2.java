package com.applovin.exoplayer2.a;

import com.welredor.app.ui.viewmodels.BaseViewModel;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a view model's request (kind 12: the anime comment post): hands the error to
 * the view model, which logs and publishes it.
 */
public class k0_2 implements Consumer<Throwable> {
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
