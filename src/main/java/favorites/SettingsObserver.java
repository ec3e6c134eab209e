package favorites;

import library.RemovalToastObserver;

/** Confirms that a title was removed from the favorites list; a failed removal is only logged. */
public final class SettingsObserver extends RemovalToastObserver {
    public final FavoritesPresenter.SettingsDialogHandler handler;

    public SettingsObserver(FavoritesPresenter.SettingsDialogHandler handler) {
        super(handler.presenter.context, null, "SettingsObserver", "removing a favorite failed");
        this.handler = handler;
    }
}
