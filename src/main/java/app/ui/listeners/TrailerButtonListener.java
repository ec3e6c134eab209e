/*
 * Starts the trailer preview screen for the anime this listener was built with, passing the whole
 * item under the "movie" extra that the details screens also use.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;

import media.MediaItem3;

/**
 * Trailer button of the anime screen (kind 0): opens the anime's trailer preview.
 */
public final class TrailerButtonListener implements View.OnClickListener {
    private final int kind;
    private final AnimeDetailsActivity activity;
    private final MediaItem3 anime;

    public TrailerButtonListener(int kind, AnimeDetailsActivity activity, MediaItem3 anime) {
        this.kind = kind;
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TrailerPreviewActivity.class);
        // The stored item is read only at tap time, so changes made to that object after the
        // listener was built are carried along.
        intent.putExtra("movie", anime);
        activity.startActivity(intent);
    }
}
