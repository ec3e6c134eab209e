/*
 * Rebuilds the anime screen's cast strip each time credits arrive: a new CastAdapter is stored on
 * the activity, filled with the credits' cast and attached to a horizontal list.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import bd.CastAdapter;
import credits.Credits;

/** The anime's credits (kind 0, IMDB cast provider): a new cast strip from them. */
public final class CreditsObserver implements Observer<Credits> {
    private final AnimeDetailsActivity activity;
    private final int kind;

    public CreditsObserver(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Credits credits) {
        // A null emission leaves the current strip and adapter as they were.
        if (credits == null) {
            return;
        }
        // A new adapter per change replaces the old one instead of adding to it, so repeated
        // emissions do not duplicate cast entries.
        activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);
        activity.castAdapter.addCast(credits.getCast());
        activity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        activity.binding.castRecycler.setAdapter(activity.castAdapter);
    }
}
