/*
 * Handles four unrelated LiveData results through one class, with caseIndex deciding how target
 * and view are cast. Index 0 sets up a paged comment list in CommentsFragment, 1 closes a
 * suggestion dialog, 2 closes a report dialog in SerieDetailsActivity, and any other index
 * refreshes that activity's comments through a CommentPostObserver. The casts happen on every
 * change, so the constructor arguments must match the index.
 */
package app.dialog;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import app.callbacks.CommentPostObserver;
import app.home.ContentResponse;
import androidx.paging.PagedList;
import app.suggestions.SuggestionResult;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import states.WatchlistState;

public final class MultiActionObserver implements androidx.lifecycle.Observer {
    public final int caseIndex;
    /**
     * Owner of the data: a CommentsFragment for 0 and 1, a SerieDetailsActivity for 2, and a
     * CommentPostObserver otherwise.
     */
    public final Object target;
    /**
     * Typed as KeyEvent.Callback so both a RecyclerView and a Dialog fit, then cast back in each
     * branch.
     */
    public final KeyEvent.Callback view;

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                CommentsFragment commentsFragment = (CommentsFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) this.view;
                PagedList pagedItems = (PagedList) value;
                int flag = CommentsFragment.initFlag;
                // Null does nothing. Otherwise a vertical list with 0 dp spacing is set up, and
                // the items go to the fragment's pagedAdapter before it is attached.
                if (pagedItems != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(commentsFragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(commentsFragment.requireActivity(), 0)));
                    recyclerView.setHasFixedSize(true);
                    commentsFragment.pagedAdapter.submitItems(pagedItems);
                    recyclerView.setAdapter(commentsFragment.pagedAdapter);
                } else {
                    commentsFragment.getClass();
                }
                return;
            }
            case 1: {
                CommentsFragment commentsFragment2 = (CommentsFragment) this.target;
                Dialog dialog = (Dialog) this.view;
                SuggestionResult suggestionResult = (SuggestionResult) value;
                int flag = CommentsFragment.initFlag;
                commentsFragment2.getClass();
                // Any non-null result dismisses the dialog and toasts suggest_success; null leaves
                // the dialog open.
                if (suggestionResult != null) {
                    dialog.dismiss();
                    ViewUtils.toast(commentsFragment2.requireActivity(), commentsFragment2.requireActivity().getString(R.string.suggest_success));
                }
                return;
            }
            case 2: {
                SerieDetailsActivity detailsActivity = (SerieDetailsActivity) this.target;
                int flag = SerieDetailsActivity.initFlag;
                detailsActivity.getClass();
                // Any non-null state dismisses the dialog and toasts report_sent from the
                // application context; null leaves it open.
                if (((WatchlistState) value) != null) {
                    ((Dialog) this.view).dismiss();
                    ViewUtils.toast(detailsActivity.getApplicationContext(), detailsActivity.getString(R.string.report_sent));
                }
                return;
            }
            default: {
                CommentPostObserver commentPostObserver = (CommentPostObserver) this.target;
                RecyclerView recyclerView2 = (RecyclerView) this.view;
                ContentResponse response = (ContentResponse) value;
                SerieDetailsActivity detailsActivity2 = commentPostObserver.activity;
                detailsActivity2.commentsAdapter.setComments(response.getRelated(), detailsActivity2, detailsActivity2.settingsManager, detailsActivity2.authManager);
                // Scrolling uses the adapter already attached, before the comments adapter is set,
                // so getAdapter() must be non-null here. For example, with 5 items in it, position
                // 4 is targeted.
                recyclerView2.scrollToPosition(recyclerView2.getAdapter().getItemCount() - 1);
                recyclerView2.setAdapter(detailsActivity2.commentsAdapter);
                detailsActivity2.commentsAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public MultiActionObserver(Object target, KeyEvent.Callback view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.view = view;
    }
}
