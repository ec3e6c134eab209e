package screens;

import androidx.fragment.app.Fragment;

import media.MediaItem3;
import repositories.ApiService;

/**
 * Details of one title. Removing the title from My List deletes it from the local favourites
 * through the repository.
 */
public class DetailFragment extends Fragment {

    public ApiService apiService;
    public MediaItem3 media;

    /** Step that removes the shown title from My List; it reaches the screen as this$0. */
    public class RemoveCallback {

        public final DetailFragment this$0 = DetailFragment.this;
    }
}
