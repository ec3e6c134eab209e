package app.ui.main;

import androidx.paging.PagedListAdapter;

/** The paged list of a genre page: LiveDataRouter kinds 0-3 submit the page's titles to adapter. */
public final class GenreListContent {
    public final PagedListAdapter adapter;

    public GenreListContent(PagedListAdapter adapter) {
        this.adapter = adapter;
    }
}
