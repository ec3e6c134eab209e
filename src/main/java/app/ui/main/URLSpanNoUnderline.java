package app.ui.main;

import androidx.fragment.app.Fragment;

/** A genre page listing the titles of a genre (LiveDataRouter kind 2). */
public class URLSpanNoUnderline extends Fragment {
    public GenreListContent content;
}
