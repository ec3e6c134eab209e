package app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;

import databinding.FragmentListBinding;

/** Binds a paged episode list into a fragment's grid (SwitchingObserver kind 4). */
public final class EpisodeBinder {

    /** The fragment that shows the episodes in binding.recyclerView through episodesAdapter. */
    public static class EpisodesGridFragment extends Fragment {
        public FragmentListBinding binding;
        public PagedListAdapter episodesAdapter;
    }

    public final EpisodesGridFragment fragment;

    public EpisodeBinder(EpisodesGridFragment fragment) {
        this.fragment = fragment;
    }
}
