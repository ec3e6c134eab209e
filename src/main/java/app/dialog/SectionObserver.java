/*
 * Routes CommentsFragment LiveData results by caseIndex: 0 to the content adapter, 1 to the pinned
 * adapter, 2 to the poster adapter, and any other index to a subscription status check. The list
 * branches hand the list and activity to their adapter and redraw it, and the content and poster
 * branches also hide their sections when empty. The status branch cancels on "expired" and watches
 * the cancel result with HomeExpiryObserver case 1.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.home.ContentResponse;
import media.MediaItem3;
import db.ExpiryResult;
import app.ui.callbacks2.ContentAdapter;
import app.ui.callbacks2.PinnedAdapter;
import app.ui.callbacks2.PosterAdapter;

public final class SectionObserver implements androidx.lifecycle.Observer {
    /**
     * Indexes 0 to 2 expect a ContentResponse and any other index an ExpiryResult.
     * ProfileStateSubscriber passes 3 for an unrecognised payment method.
     */
    public final int caseIndex;
    public final CommentsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                ContentResponse response = (ContentResponse) value;
                ContentAdapter contentAdapter = this.fragment.contentAdapter;
                List<MediaItem3> contentItems = response.getContentItems();
                FragmentActivity activity = this.fragment.requireActivity();
                contentAdapter.items = contentItems;
                contentAdapter.context = activity;
                contentAdapter.notifyDataSetChanged();
                // The count is read after the redraw call. Zero items hide the title and list
                // (GONE); otherwise both become VISIBLE.
                if (this.fragment.contentAdapter.getItemCount() == 0) {
                    this.fragment.binding.contentTitle.setVisibility(8);
                    this.fragment.binding.contentList.setVisibility(8);
                } else {
                    this.fragment.binding.contentTitle.setVisibility(0);
                    this.fragment.binding.contentList.setVisibility(0);
                }
                return;
            }
            case 1: {
                ContentResponse response = (ContentResponse) value;
                PinnedAdapter adapter = this.fragment.pinnedAdapter;
                List<MediaItem3> pinned = response.getPinned();
                FragmentActivity activity = this.fragment.requireActivity();
                // Pinned items are set without an empty check, so the section's visibility stays
                // as laid out even for an empty list.
                adapter.items = pinned;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ContentResponse response = (ContentResponse) value;
                PosterAdapter adapter2 = this.fragment.posterAdapter;
                List<MediaItem3> posters = response.getPosters();
                FragmentActivity activity = this.fragment.requireActivity();
                adapter2.items = posters;
                adapter2.context = activity;
                adapter2.notifyDataSetChanged();
                // Same rule as the content branch: zero posters hide both views, and one or more
                // show them.
                if (this.fragment.posterAdapter.getItemCount() == 0) {
                    this.fragment.binding.posterTitle.setVisibility(8);
                    this.fragment.binding.posterList.setVisibility(8);
                } else {
                    this.fragment.binding.posterTitle.setVisibility(0);
                    this.fragment.binding.posterList.setVisibility(0);
                }
                return;
            }
            default: {
                ExpiryResult subscriptionStatus = (ExpiryResult) value;
                int flag = CommentsFragment.initFlag;
                CommentsFragment commentsFragment = this.fragment;
                commentsFragment.getClass();
                // A null status throws on equals. Any status other than "expired" leaves the
                // subscription alone.
                if (subscriptionStatus.getStatus().equals("expired")) {
                    CommentsFragment commentsFragment2 = this.fragment;
                    // The cancel is requested first and the result observed afterwards, and
                    // LiveData also delivers an already held result once the owner is active.
                    commentsFragment2.subscriptionViewModel.cancelSubscription();
                    // The observer is tied to the view lifecycle and is removed when the view is
                    // destroyed. Each "expired" emission replaces the previous one.
                    commentsFragment2.subscriptionViewModel.cancelResult.removeObservers(commentsFragment2.getViewLifecycleOwner());
                    commentsFragment2.subscriptionViewModel.cancelResult.observe(commentsFragment2.getViewLifecycleOwner(), new HomeExpiryObserver(this.fragment, 1));
                }
                return;
            }
        }
    }

    public SectionObserver(CommentsFragment commentsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = commentsFragment;
    }
}
