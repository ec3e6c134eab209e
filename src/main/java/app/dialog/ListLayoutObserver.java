/*
 * Lays out each non-null paged list the fragment emits in its RecyclerView, choosing the layout by
 * a mode fixed at construction. Modes 0 and 1 run identical code: a three-column grid backed by
 * the fragment's gridAdapter. Any other mode gives a single-column list on rowAdapter, with fixed
 * size set. A null list leaves the view as it was.
 */
package app.dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

// Binds the observed list to the RecyclerView: modes 0 and 1 as a three-column grid, any other mode as a vertical list.
public final class ListLayoutObserver implements Observer<PagedList> {
    public final int mode;
    public final CommentsFragment fragment;
    public final RecyclerView recyclerView;

    public ListLayoutObserver(CommentsFragment fragment, RecyclerView recyclerView, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList listVideo) {
        switch (this.mode) {
            case 0:
                this.showGridLayout(listVideo);
                break;
            case 1:
                this.showAlternateGridLayout(listVideo);
                break;
            default:
                this.showListLayout(listVideo);
                break;
        }
    }

    private void showGridLayout(PagedList listVideo) {
        // Each non-null emission sets a fresh layout manager and adds another spacing decoration,
        // with spacing converted from 0 dp. Only then is the list submitted and the adapter
        // attached.
        if (listVideo != null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
            this.fragment.gridAdapter.submitList(listVideo);
            this.recyclerView.setAdapter(this.fragment.gridAdapter);
        }
    }

    private void showAlternateGridLayout(PagedList listVideo) {
        if (listVideo != null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
            this.fragment.gridAdapter.submitList(listVideo);
            this.recyclerView.setAdapter(this.fragment.gridAdapter);
        }
    }

    private void showListLayout(PagedList listVideo) {
        if (listVideo != null) {
            // Uses getActivity here, which may return null, while the decoration line below uses
            // requireActivity, which throws when the fragment is detached.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
            // Fixed size is set only for the list layout, not for either grid.
            this.recyclerView.setHasFixedSize(true);
            this.fragment.rowAdapter.submitList(listVideo);
            this.recyclerView.setAdapter(this.fragment.rowAdapter);
        }
    }
}
