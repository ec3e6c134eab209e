package app.dialog;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the items of a home "see all" sheet: kind 2 the latest episodes, as rows of the home's
 * episode adapter (ui.callbacks2.EpisodeAdapter); other kinds as titles in a list (0) or grid.
 */
public final class EpisodesListObserver implements Observer<PagedList> {
    public final CommentsFragment fragment;
    public final RecyclerView recyclerView;
    public final int kind;

    public EpisodesListObserver(CommentsFragment fragment, RecyclerView recyclerView, int kind) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList items) {
        if (kind == 2 && items != null) {
            app.ui.callbacks2.EpisodeAdapter adapter = new app.ui.callbacks2.EpisodeAdapter(fragment.requireActivity(), fragment.sharedDb,
                    fragment.apiService, fragment.adManager, fragment.mainActivityContext, fragment.settings);
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireActivity()));
            adapter.submitList(items);
            recyclerView.setAdapter(adapter);
            return;
        }
        SheetLists.show(fragment, recyclerView, items, kind);
    }
}
