/*
 * Reacts to four LiveData streams observed by a CommentsFragment, one per kind given to the
 * constructor, and writes the results into that fragment's state. Kind 0 compares the signed-in
 * user's id with the fragment's expected id and records the outcome in shared preferences. Kind 1
 * stores a subscription code and switches between the loading and empty views. Kinds 2 and any
 * other value fill the movies and series adapters from a SourceList, then hide or show each
 * section by its item count.
 */
package app.dialog;

import account.AuthResponse;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import content.SourceList;
import media.MediaItem3;
import models.MediaItem2;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.MediaAdapter;
import account.SubscriptionCode;
import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;
import repositories.ApiService;

public final class FragmentObserver implements Observer {
    /**
     * Chooses which stream this observer handles: 0 auth, 1 subscription code, 2 movies, and any
     * other value series.
     */
    public final int klass;
    public final CommentsFragment commentsFragment;

    @Override
    public final void onChanged(Object obj) {
        CommentsFragment commentsFragment = this.commentsFragment;
        switch (this.klass) {
            case 0:
                // The value must be an AuthResponse; any other type throws ClassCastException at
                // this cast.
                AuthResponse authResult = (AuthResponse) obj;
                int i = CommentsFragment.fragmentId;
                commentsFragment.getClass();
                // parseInt throws NumberFormatException when expectedId is not a plain decimal
                // integer. A match stores prefValue under prefKey and the token under "brx"; a
                // mismatch stores fallbackValue, as FragmentCaseObserver does.
                if (authResult.getUser().getId().intValue() == Integer.parseInt(commentsFragment.expectedId)) {
                    // Each apply() updates the in-memory preferences at once and writes them to
                    // disk in the background. The two keys are written by separate apply calls.
                    commentsFragment.prefsEditor.putString(commentsFragment.prefKey, commentsFragment.prefValue).apply();
                    commentsFragment.prefsEditor.putString("brx", authResult.getToken()).apply();
                    return;
                } else {
                    commentsFragment.prefsEditor.putString(commentsFragment.prefKey, commentsFragment.fallbackValue).apply();
                    return;
                }
            case 1:
                SubscriptionCode subscriptionCode = (SubscriptionCode) obj;
                // A null code leaves the adManager unchanged and shows the loading view with the
                // empty view hidden, so the screen still looks like it is waiting.
                if (subscriptionCode != null) {
                    commentsFragment.adManager.setCode(subscriptionCode);
                    commentsFragment.stateViews.loadingView.setVisibility(8);
                    // Status 0 shows the empty view; any other status hides it. In both cases the
                    // loading view has already been hidden (8 is GONE).
                    if (subscriptionCode.getStatus().intValue() == 0) {
                        commentsFragment.stateViews.emptyView.setVisibility(0);
                        return;
                    } else {
                        commentsFragment.stateViews.emptyView.setVisibility(8);
                        return;
                    }
                }
                commentsFragment.stateViews.emptyView.setVisibility(8);
                commentsFragment.stateViews.loadingView.setVisibility(0);
                return;
            case 2:
                SourceList sourceList = (SourceList) obj;
                MediaAdapter mediaAdapter = commentsFragment.movieAdapter;
                List<MediaItem3> items = sourceList.getItems();
                FragmentActivity requireActivity = commentsFragment.requireActivity();
                // Items and context are assigned before notifyDataSetChanged, so the redraw it
                // triggers reads the new list.
                mediaAdapter.items = items;
                mediaAdapter.context = requireActivity;
                mediaAdapter.notifyDataSetChanged();
                // The count is read after the update. An empty list hides both the movies title
                // and the recycler (8 is GONE); one or more items shows both (0 is VISIBLE).
                if (commentsFragment.movieAdapter.getItemCount() == 0) {
                    commentsFragment.binding.moviesRecycler.setVisibility(8);
                    commentsFragment.binding.moviesTitle.setVisibility(8);
                    return;
                } else {
                    commentsFragment.binding.moviesTitle.setVisibility(0);
                    commentsFragment.binding.moviesRecycler.setVisibility(0);
                    return;
                }
            default:
                SourceList sourceList2 = (SourceList) obj;
                EpisodeSelector adLoader2 = commentsFragment.seriesAdapter;
                FragmentActivity requireActivity2 = commentsFragment.requireActivity();
                List<MediaItem2> seriesItems = sourceList2.getSeriesItems();
                SettingsManager activityContext = commentsFragment.activityContext;
                ApiService apiService = commentsFragment.apiService;
                AdManager adManager = commentsFragment.adManager;
                Settings2 settings2 = commentsFragment.settings2;
                // The series adapter also receives the settings, API service, ad manager and
                // Settings2 from the fragment, all set before the notify below.
                adLoader2.items = seriesItems;
                adLoader2.context = requireActivity2;
                adLoader2.activityContext = activityContext;
                adLoader2.apiService = apiService;
                adLoader2.adManager = adManager;
                adLoader2.settings = settings2;
                adLoader2.notifyDataSetChanged();
                // As with movies, zero series items hide the section and any count above zero
                // shows it.
                if (commentsFragment.seriesAdapter.getItemCount() == 0) {
                    commentsFragment.binding.seriesRecycler.setVisibility(8);
                    commentsFragment.binding.seriesTitle.setVisibility(8);
                    return;
                } else {
                    commentsFragment.binding.seriesRecycler.setVisibility(0);
                    commentsFragment.binding.seriesTitle.setVisibility(0);
                    return;
                }
        }
    }

    public FragmentObserver(CommentsFragment commentsFragment, int i) {
        this.klass = i;
        this.commentsFragment = commentsFragment;
    }
}
