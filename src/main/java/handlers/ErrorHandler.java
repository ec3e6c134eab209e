package handlers;

import com.welredor.app.ui.viewmodels.BaseViewModel;

import io.reactivex.functions.Consumer;

/**
 * Rx error consumer of a view model's request: the failure goes to the view model, which logs
 * it and publishes it to its screen. kind only tells the call sites apart.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final BaseViewModel viewModel;
    public final int kind;

    public ErrorHandler(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.onError(error);
    }
}
