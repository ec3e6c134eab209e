package app.ui.main;

import androidx.fragment.app.Fragment;

/** A genre page listing the series of a genre (LiveDataRouter kind 1). */
public class GenreSeriesFragment extends Fragment {
    public GenreListContent content;
}
