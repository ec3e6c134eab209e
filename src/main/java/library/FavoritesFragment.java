package library;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import managers.AuthManager;
import repository.MediaRepository;
import settings.SettingsManager;

/**
 * The user's favorites list. A row (FavoritesHolder) asks before removing its title; the removal
 * goes to the backend when online favorites are on, else to the local list (see the dialog's
 * listener).
 */
public class FavoritesFragment {
    public final Context context;
    public final SettingsManager settingsManager;
    public final AuthManager authManager;
    public final MediaRepository mediaRepository;
    /** Local removals run here. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FavoritesFragment(Context context, SettingsManager settingsManager, AuthManager authManager, MediaRepository mediaRepository) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.mediaRepository = mediaRepository;
    }

    /** The repository a row's title details are fetched from. */
    public MediaRepository getRepository() {
        return mediaRepository;
    }

    /** One row of the list; fragment, outer and this$0 are the list. */
    public static class FavoritesHolder {
        public static final int DEFAULT_TYPE = 0;
        public final FavoritesFragment fragment;
        public final FavoritesFragment outer;
        public final FavoritesFragment this$0;

        public FavoritesHolder(FavoritesFragment fragment) {
            this.fragment = fragment;
            this.outer = fragment;
            this.this$0 = fragment;
        }
    }
}
