package app.dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

// Binds the observed list to the RecyclerView: mode 0 as a vertical list, any other mode as a three-column grid.
public final class RecyclerListObserver implements Observer<PagedList> {
    public final int mode;
    public final CommentsFragment fragment;
    public final RecyclerView recyclerView;

    /**
     * i is the mode. 0 gives a vertical list, and anything else gives a grid.
     */
    public RecyclerListObserver(CommentsFragment fragment, RecyclerView listOfCards, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.recyclerView = listOfCards;
    }

    @Override
    public void onChanged(PagedList listVideo) {
        switch (this.mode) {
            case 0:
                this.showListLayout(listVideo);
                break;
            default:
                this.showGridLayout(listVideo);
                break;
        }
    }

    private void showListLayout(PagedList listVideo) {
        // A null list is ignored, and whatever adapter was set before stays in place.
        if (listVideo != null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
            // Each onChanged adds another decoration and never removes the earlier ones.
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
            this.recyclerView.setHasFixedSize(true);
            // The list is submitted to the adapter before the adapter is attached.
            this.fragment.listAdapter.submitList(listVideo);
            this.recyclerView.setAdapter(this.fragment.listAdapter);
        }
    }

    private void showGridLayout(PagedList listVideo) {
        if (listVideo != null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
            this.fragment.gridAdapter.submitList(listVideo);
            this.recyclerView.setAdapter(this.fragment.gridAdapter);
        }
    }
}
