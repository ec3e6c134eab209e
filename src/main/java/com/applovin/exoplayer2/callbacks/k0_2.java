package com.applovin.exoplayer2.callbacks;

import com.welredor.app.ui.viewmodels.BaseViewModel;

/** The app's Rx error consumer kept under this name: the failure goes to the view model. */
public final class k0_2 extends com.applovin.exoplayer2.a.k0_2 {
    public k0_2(BaseViewModel viewModel, int kind) {
        super(viewModel, kind);
    }
}
