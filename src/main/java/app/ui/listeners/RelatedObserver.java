/*
 * Hands each related-animes emission to the activity's list helper, then sets the empty view from
 * the helper's count, so the list and its empty state stay in step.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import responses.RelatedResponse;

/** Related animes (kind 0): they fill the related row; an empty answer shows the empty view. */
public final class RelatedObserver implements Observer<RelatedResponse> {
    private final AnimeDetailsActivity activity;
    private final int kind;

    public RelatedObserver(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(RelatedResponse related) {
        // A null response is passed on as a null list rather than skipped.
        activity.listHelper.setup(related != null ? related.getRelated() : null, activity, activity.primaryOption, activity.secondaryOption);
        // The count is read after setup, so it reflects the list just set: zero items gives
        // VISIBLE.
        activity.binding.emptySourcesView.setVisibility(activity.listHelper.getItemCount() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
