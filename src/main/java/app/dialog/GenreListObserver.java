/*
 * Fills a RecyclerView with a three-column grid whenever a non-null PagedList arrives from the
 * observed LiveData. Every kind runs the same steps: it sets a GridLayoutManager, adds a
 * SpacingItemDecoration, submits the list to the fragment's shared gridAdapter, then attaches that
 * adapter. A null list changes nothing. SubscribeClickListener creates it with kind 0 for its
 * top-ten dialog.
 */
package app.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class GenreListObserver implements Observer {
    /**
     * Selects a case in onChanged. All three cases have identical bodies, so the value does not
     * change the result.
     */
    public final int klass;
    public final CommentsFragment fragment;
    /**
     * The dialog's RecyclerView that this observer fills; it is not the fragment's own list.
     */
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
                    // The span count of 3 matches the 3 given to the spacing decoration below, so
                    // the spacing is laid out per column.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment2.requireActivity(), 3));
                    // Each non-null emission adds one more decoration to this RecyclerView;
                    // decorations added earlier stay attached.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getSpacing(fragment2.requireActivity(), 0)));
                    // The list is submitted before setAdapter, so gridAdapter already holds the
                    // items when it is attached.
                    fragment2.gridAdapter.submitList(itemList);
                    recyclerView.setAdapter(fragment2.gridAdapter);
                    return;
                }
                fragment2.getClass();
                return;
            case 1:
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
            default:
                PagedList itemList3 = (PagedList) obj;
                int i3 = CommentsFragment.fragmentId;
                if (itemList3 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment2.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getSpacing(fragment2.requireActivity(), 0)));
                    fragment2.gridAdapter.submitList(itemList3);
                    recyclerView.setAdapter(fragment2.gridAdapter);
                    return;
                }
                fragment2.getClass();
                return;
        }
    }

    public GenreListObserver(CommentsFragment commentsFragment, RecyclerView recyclerView2, int i) {
        this.klass = i;
        this.fragment = commentsFragment;
        this.recyclerView = recyclerView2;
    }
}
