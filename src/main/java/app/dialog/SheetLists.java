package app.dialog;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.grid.GridPagedAdapter;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

/**
 * Lays out a home "see all" sheet's titles: kind 0 as a vertical list (the fragment's rowAdapter),
 * any other kind as a three-column grid (its gridAdapter). A null list changes nothing.
 */
final class SheetLists {
    private SheetLists() {
    }

    static void show(CommentsFragment fragment, RecyclerView recyclerView, PagedList items, int kind) {
        if (items == null) {
            return;
        }
        GridPagedAdapter adapter;
        if (kind == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
            recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
            adapter = fragment.rowAdapter;
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
            adapter = fragment.gridAdapter;
        }
        adapter.submitItems(items);
        recyclerView.setAdapter(adapter);
    }
}
