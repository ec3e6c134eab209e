package androidx.compose.ui.platform;

import views.LoadingScreen;

/**
 * Delayed task of the app kept under this name; kind 10 stops the pull-to-refresh spinner of a
 * loading screen once its content shows. Kind 9 runs 300 ms after a favorite's removal dialog
 * closes (dialog.DialogActionListener) and reloads the favourites list the presenter belongs to.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            favorites.FavoritesFragment list = ((favorites.FavoritesPresenter.SettingsDialogHandler) target).presenter.list;
            if (list != null && list.binding != null) {
                list.loadFavorites();
            }
            return;
        }
        if (kind == 10) {
            ((LoadingScreen) target).finishRefresh();
            return;
        }
        throw new IllegalStateException("r_2 kind " + kind + " is no task");
    }
}
