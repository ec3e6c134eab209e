/*
 * Observes a paged list for CommentsFragment. On each non-null emission it lays the given
 * RecyclerView out as a three-column grid and hands the items to the given GridPagedAdapter before
 * attaching it.
 */
package app.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.grid.GridPagedAdapter;
import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class GridLayoutObserver implements androidx.lifecycle.Observer {
    public final CommentsFragment fragment;

    public final RecyclerView recyclerView;

    public final GridPagedAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        PagedList pagedItems = (PagedList) value;
        int flag = CommentsFragment.initFlag;
        // A null list leaves the RecyclerView unchanged.
        if (pagedItems != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) this.fragment.requireActivity(), 3);
            this.recyclerView.setLayoutManager(gridLayoutManager);
            // Each non-null emission sets a fresh layout manager and adds another three-column
            // decoration whose spacing is 0 dp converted to pixels.
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
            this.adapter.submitItems(pagedItems);
            this.recyclerView.setAdapter(this.adapter);
        } else {
            this.fragment.getClass();
        }
    }

    public GridLayoutObserver(CommentsFragment fragment, RecyclerView recyclerView, GridPagedAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }
}
