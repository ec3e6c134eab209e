package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity.SerieDetailsActivityState;

import content.SourceList;
import media.MediaItem3;
import models.MediaItem2;

/**
 * The in-app player row of a series episode's player chooser: plays the episode in the app's own
 * player and closes the chooser.
 */
public final class SerieEasyPlexClickListener implements View.OnClickListener {
    private final SerieDetailsActivityState state;
    private final MediaItem2 item;
    private final SourceList sources;
    private final MediaItem3 serieItem;
    private final Dialog dialog;

    public SerieEasyPlexClickListener(SerieDetailsActivityState state, MediaItem2 item, SourceList sources, MediaItem3 serieItem, Dialog dialog) {
        this.state = state;
        this.item = item;
        this.sources = sources;
        this.serieItem = serieItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SerieDetailsActivity.startPlayer(state.activity, item, sources, serieItem);
        dialog.hide();
    }
}
