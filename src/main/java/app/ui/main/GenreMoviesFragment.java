package app.ui.main;

import androidx.fragment.app.Fragment;

/** A genre page listing the movies of a genre (LiveDataRouter kind 0). */
public class GenreMoviesFragment extends Fragment {
    public GenreListContent content;
}
