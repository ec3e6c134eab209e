package com.facebook;

import android.app.Activity;
import android.view.View;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import app.ui.main.SeasonBinder;
import dispatch.TargetClickListener;

/**
 * The app's click listener kept under this name: kind picks what a tap on the bound view does
 * with target.
 */
public final class d_2 extends TargetClickListener {
    public d_2(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // A details screen's back button (the anime details screen).
                ((Activity) target).onBackPressed();
                break;
            case 4:
                // The home profile panel's logout button: the same logout as the panel's own.
                new app.dialog.ProfileClickListener(((app.dialog.ProfileStateSubscriber) target).fragment, 2).onClick(view);
                break;
            case 5:
                // The season picker's close button.
                ((SeasonBinder) target).close();
                break;
            case 8: {
                // The movie details screen's resume button: the movie plays again (the player
                // seeks to the saved position).
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.startStream(activity.movie);
                break;
            }
            case 11:
                // The series screen's mini-play dialog's download button: the row's episode.
                ((app.callbacks.ActionHandler.DetailsListener) target).downloadEpisode();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
