/*
 * Fills two home rows from SourceList values, or checks a count to decide whether to look up
 * subscription expiry, with the selector fixed by CommentsFragment. Selector 0 updates the general
 * item adapter and selector 1 the latest-episodes adapter. Any other value is read as a
 * CountResponse. A count of zero or less requests expiry and passes the result to
 * FragmentCaseObserver with selector 4.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.listeners.ItemAdapter;
import app.ui.callbacks2.EpisodeListAdapter;
import content.SourceList;
import media.MediaItem3;
import db.WatchlistResult;

public final class HomeRowsObserver implements Observer {
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onChanged(Object var) {
        switch (selector) {
            case 0: {
                // Unlike the other rows, this branch never changes its section's visibility. An
                // empty list leaves the row shown with no items.
                SourceList sourceList = (SourceList) var;
                ItemAdapter itemAdapter = owner.itemAdapter;
                List<MediaItem3> list = sourceList.getItems();
                FragmentActivity activity = owner.requireActivity();
                itemAdapter.items = list;
                itemAdapter.context = activity;
                itemAdapter.notifyDataSetChanged();
            }


            break;

            case 1: {
                SourceList sourceList = (SourceList) var;
                EpisodeListAdapter itemAdapter = owner.episodeAdapter;
                List<MediaItem3> list = sourceList.getLatestEpisodes();
                FragmentActivity activity = owner.requireActivity();
                itemAdapter.items = list;
                itemAdapter.context = activity;
                itemAdapter.notifyDataSetChanged();
                // The count is read after the new list is set. Zero hides the episodes header and
                // layout, and any item shows them.
                if (owner.episodeAdapter.getItemCount() == 0) {
                    owner.binding.episodesHeader.setVisibility(View.GONE);
                    owner.binding.episodesLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.episodesHeader.setVisibility(View.VISIBLE);
                    owner.binding.episodesLayout.setVisibility(View.VISIBLE);
                }

            }


            break;

            default: {
                account.CountResponse ListResult = (account.CountResponse) var;
                int i = CommentsFragment.INDEX;
                // A count of 0, or a negative one, starts the expiry lookup. Any positive count
                // leaves everything as it is.
                if (ListResult.getCount() <= 0) {
                    owner.expiryViewModel.requestExpiry();
                    // A new observer replaces the previous one on each such call. It is bound to
                    // the view lifecycle, so it is removed when the fragment's view is destroyed.
                    owner.expiryViewModel.expiryResult.removeObservers(owner.getViewLifecycleOwner());
                    owner.expiryViewModel.expiryResult.observe(owner.getViewLifecycleOwner(), new FragmentCaseObserver(owner, 4));
                }
            }


        }
    }

    public HomeRowsObserver(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
