package app.dialog;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

/** Shows the titles of a home "see all" sheet in its list (kind 0) or grid (other kinds). */
public final class AnimeEpisodesObserver implements Observer<PagedList> {
    public final CommentsFragment fragment;
    public final RecyclerView recyclerView;
    public final int kind;

    public AnimeEpisodesObserver(CommentsFragment fragment, RecyclerView recyclerView, int kind) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList items) {
        SheetLists.show(fragment, recyclerView, items, kind);
    }
}
