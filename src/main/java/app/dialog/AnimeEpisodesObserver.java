package app.dialog;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

/** Shows the latest anime episodes of the home's results sheet as the Latest Episodes sheet shows its rows. */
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
        new EpisodesListObserver(fragment, recyclerView, 2).onChanged(items);
    }
}
