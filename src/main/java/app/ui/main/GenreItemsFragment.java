package app.ui.main;

import androidx.fragment.app.Fragment;

/** A genre page listing the items of a genre (LiveDataRouter kind 3). */
public class GenreItemsFragment extends Fragment {
    public GenreListContent content;
}
