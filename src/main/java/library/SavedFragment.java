package library;

import android.content.Context;

import repository.MediaRepository;

/** The user's saved titles. A row (SavedHolder) removes its title through the repository. */
public class SavedFragment {
    public final Context context;
    public final MediaRepository repository;

    public SavedFragment(Context context, MediaRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One row of the list. */
    public static class SavedHolder {
        public final SavedFragment fragment;

        public SavedHolder(SavedFragment fragment) {
            this.fragment = fragment;
        }
    }
}
