/*
 * Dispatches LiveData emissions for CommentsFragment by caseIndex. Index 0 fills the media list
 * adapter, 1 the continue-watching list and 2 the anime adapter, and any other index reacts to a
 * subscription status. In the status branch, an "expired" value triggers a cancel request on the
 * fragment's subscription view model and attaches HomeSubscriptionObserver case 2 to its cancel
 * result. The list branches hide or show their sections from the adapter count after the new items
 * are set.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.welredor.app.R;

import java.util.Collections;
import java.util.List;

import anime.AnimeItem;
import app.animeui.AnimeAdapter;
import downloads.DownloadAdapter;
import app.home.ContentResponse;
import settings.SettingsManager;
import media.MediaItem3;
import db.ExpiryResult;
import app.ui.callbacks2.MediaListAdapter;

public final class HomeSectionObserver implements androidx.lifecycle.Observer {
    public final int caseIndex;
    public final CommentsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                ContentResponse response = (ContentResponse) value;
                MediaListAdapter mediaListAdapter = this.fragment.mediaListAdapter;
                List<MediaItem3> mediaList = response.getMediaList();
                FragmentActivity activity = this.fragment.requireActivity();
                mediaListAdapter.items = mediaList;
                mediaListAdapter.context = activity;
                mediaListAdapter.notifyDataSetChanged();
                // An empty list hides the title and list (8 is GONE); otherwise both become
                // VISIBLE (0).
                if (this.fragment.mediaListAdapter.getItemCount() == 0) {
                    this.fragment.binding.mediaTitle.setVisibility(8);
                    this.fragment.binding.mediaList.setVisibility(8);
                } else {
                    this.fragment.binding.mediaTitle.setVisibility(0);
                    this.fragment.binding.mediaList.setVisibility(0);
                }
                return;
            }
            case 1: {
                List list = (List) value;
                int flag = CommentsFragment.initFlag;
                CommentsFragment commentsFragment = this.fragment;
                commentsFragment.getClass();
                // The incoming list is reversed in place before it becomes the adapter's items, so
                // the emitted list object itself changes order. For example, [a, b, c] is shown as
                // c, b, a.
                Collections.reverse(list);
                DownloadAdapter downloadAdapter = this.fragment.downloadAdapter;
                downloadAdapter.items = list;
                downloadAdapter.notifyDataSetChanged();
                // The adapter is reattached to the RecyclerView on every emission.
                this.fragment.binding.continueWatchingList.setAdapter(this.fragment.downloadAdapter);
                // With no items the section is hidden and the title reset to the plain string,
                // returning before the profile is read.
                if (this.fragment.downloadAdapter.getItemCount() == 0) {
                    this.fragment.binding.continueWatchingTitleLayout.setVisibility(8);
                    this.fragment.binding.continueWatchingLayout.setVisibility(8);
                    this.fragment.binding.continueWatchingTitle.setText(this.fragment.getString(R.string.continue_watching));
                    return;
                }
                // The title reads as the continue_watching string, then " for ", then the profile
                // name (without a profile, the plain string).
                this.fragment.binding.continueWatchingTitle.setText(this.fragment.getString(R.string.continue_watching) + (this.fragment.authManager.getProfile() == null ? "" : " for " + this.fragment.authManager.getProfile().getName()));
                this.fragment.binding.continueWatchingTitleLayout.setVisibility(0);
                this.fragment.binding.continueWatchingLayout.setVisibility(0);
                return;
            }
            case 2: {
                ContentResponse response2 = (ContentResponse) value;
                AnimeAdapter animeAdapter = this.fragment.animeAdapter;
                List<MediaItem3> animes = response2.getAnimes();
                SettingsManager settingsManager = this.fragment.settingsManager;
                animeAdapter.items = animes;
                // Only the items and settings are set; this branch passes no context to the
                // adapter.
                animeAdapter.settingsManager = settingsManager;
                animeAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                ExpiryResult subscriptionStatus = (ExpiryResult) value;
                int flag = CommentsFragment.initFlag;
                CommentsFragment commentsFragment2 = this.fragment;
                commentsFragment2.getClass();
                // A null status or null getStatus() throws on this call. Any value other than
                // "expired" does nothing.
                if (subscriptionStatus.getStatus().equals("expired")) {
                    CommentsFragment commentsFragment3 = this.fragment;
                    // The cancel is requested before the result is observed, so a later emission
                    // of cancelResult is caught, and LiveData also delivers a value it already
                    // holds once the owner is active.
                    commentsFragment3.subscriptionViewModel.cancelSubscription();
                    // The observer is bound to the view lifecycle. Each "expired" emission replaces
                    // the previous one.
                    commentsFragment3.subscriptionViewModel.cancelResult.removeObservers(commentsFragment3.getViewLifecycleOwner());
                    commentsFragment3.subscriptionViewModel.cancelResult.observe(commentsFragment3.getViewLifecycleOwner(), new HomeSubscriptionObserver(this.fragment, 2));
                }
                return;
            }
        }
    }

    /**
     * Stores the fragment and index. Index 3 is what ProfileStateSubscriber passes for a premium
     * user with no payment method.
     */
    public HomeSectionObserver(CommentsFragment commentsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = commentsFragment;
    }
}
