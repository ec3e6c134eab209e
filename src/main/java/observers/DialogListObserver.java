/*
 * Each non-null paged list that LiveData delivers replaces the layout manager and is handed to the
 * fragment's shared grid adapter, and only then is that adapter attached to the recycler view.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommentsFragment;

/** Shows the titles of a home "see all" sheet as a three-column grid (the fragment's gridAdapter). */
public final class DialogListObserver implements Observer<PagedList> {
    public final int kind;
    public final CommentsFragment fragment;
    public final RecyclerView recyclerView;

    public DialogListObserver(int kind, CommentsFragment fragment, RecyclerView recyclerView) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList items) {
        // A null emission leaves the grid as it was.
        if (items == null) {
            return;
        }
        // requireActivity throws if the fragment is no longer attached when the list arrives.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(fragment.requireActivity(), 3));
        fragment.gridAdapter.submitItems(items);
        recyclerView.setAdapter(fragment.gridAdapter);
    }
}
