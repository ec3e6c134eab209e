/*
 * Opens the trailer preview screen for a series when built with kind 11, passing the series under
 * the "movie" extra; any other kind makes a click do nothing.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;

import media.MediaItem3;

/** Click listener of the series screen. Kind 11 (trailerButton) opens the series' trailer preview. */
public final class ViewClickHandler implements View.OnClickListener {
    private final int kind;
    private final SerieDetailsActivity activity;
    private final MediaItem3 serie;

    public ViewClickHandler(int kind, SerieDetailsActivity activity, MediaItem3 serie) {
        this.kind = kind;
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public void onClick(View v) {
        if (kind == 11) {
            Intent intent = new Intent(activity, TrailerPreviewActivity.class);
            intent.putExtra("movie", serie);
            // Started from the series activity, so the preview sits above it in the same task.
            activity.startActivity(intent);
        }
    }
}
