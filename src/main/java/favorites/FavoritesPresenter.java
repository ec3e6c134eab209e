package favorites;

import android.content.Context;

import app.managers.TokenManager;
import network.ApiClient;
import repositories.ApiService;

/**
 * The favorites list of the signed-in user. A row's settings dialog (SettingsDialogHandler)
 * removes the title from the list through the backend.
 */
public class FavoritesPresenter {
    public final Context context;
    public final ApiClient repository;
    public final ApiService apiService;
    public final TokenManager tokenManager;
    /** The list this presenter removes from; reloaded once a removal dialog has closed. */
    public FavoritesFragment list;

    public FavoritesPresenter(Context context, ApiClient repository, ApiService apiService, TokenManager tokenManager) {
        this.context = context;
        this.repository = repository;
        this.apiService = apiService;
        this.tokenManager = tokenManager;
    }

    /** The settings dialog of one row; presenter, outer and this$0 are the list. */
    public static class SettingsDialogHandler {
        public static int REQUEST_CODE;
        public static int code;
        public final FavoritesPresenter presenter;
        public final FavoritesPresenter outer;
        public final FavoritesPresenter this$0;

        public SettingsDialogHandler(FavoritesPresenter presenter) {
            this.presenter = presenter;
            this.outer = presenter;
            this.this$0 = presenter;
        }
    }
}
