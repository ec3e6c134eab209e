package discover;

import androidx.fragment.app.Fragment;

/** The discover screen: its genres go to genresAdapter (ui.main.LiveDataObserver kind 6). */
public class DiscoverFragment extends Fragment {
    public GenresAdapter genresAdapter;
}
