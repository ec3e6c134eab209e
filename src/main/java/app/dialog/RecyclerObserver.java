/*
 * Fills a RecyclerView with a three-column grid whenever a non-null PagedList arrives from the
 * observed LiveData. Both kinds run the same steps: a GridLayoutManager, a SpacingItemDecoration,
 * the list submitted to the fragment's shared gridAdapter, and then that adapter attached. A null
 * list leaves the RecyclerView unchanged.
 */
package app.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class RecyclerObserver implements Observer {
    /**
     * Selects a case in onChanged. The two cases have identical bodies.
     */
    public final int klass;
    public final CommentsFragment fragment;
    public final RecyclerView recyclerView;

    @Override
    public final void onChanged(Object obj) {
        CommentsFragment fragment2 = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        switch (this.klass) {
            case 0:
                PagedList itemList = (PagedList) obj;
                int i = CommentsFragment.fragmentId;
                if (itemList != null) {
                    // Three columns, matching the span count given to the spacing decoration on
                    // the next line.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment2.requireActivity(), 3));
                    // Each non-null emission adds another decoration; earlier ones remain
                    // attached.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getSpacing(fragment2.requireActivity(), 0)));
                    // The list is submitted before setAdapter, so the adapter holds it when
                    // attached.
                    fragment2.gridAdapter.submitList(itemList);
                    recyclerView.setAdapter(fragment2.gridAdapter);
                    return;
                }
                fragment2.getClass();
                return;
            default:
                PagedList itemList2 = (PagedList) obj;
                int i2 = CommentsFragment.fragmentId;
                if (itemList2 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment2.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getSpacing(fragment2.requireActivity(), 0)));
                    fragment2.gridAdapter.submitList(itemList2);
                    recyclerView.setAdapter(fragment2.gridAdapter);
                    return;
                }
                fragment2.getClass();
                return;
        }
    }

    public RecyclerObserver(CommentsFragment commentsFragment, RecyclerView recyclerView2, int i) {
        this.klass = i;
        this.fragment = commentsFragment;
        this.recyclerView = recyclerView2;
    }
}
