/*
 * Takes the cast screen out of its loading state as soon as credits are observed. No field of the
 * credits is read, so any emission, null included, reveals the content.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welredor.app.ui.casts.CastDetailsActivity;

import credits.Credits;

/** The cast member's credits arrived (kind 1): the loader gives way to the content. */
public final class PersonCreditsObserver implements Observer<Credits> {
    private final CastDetailsActivity activity;
    private final int kind;

    public PersonCreditsObserver(CastDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Credits credits) {
        // Both views come from activity.binding, so the binding must be set before the first
        // emission.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
