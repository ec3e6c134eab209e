/*
 * Handles a tap in an episode's quality dialog. The tapped row's index picks a StreamLink, whose
 * url goes with the item, its sources and the series to SerieDetailsActivity.playStream, and then
 * the dialog closes. The public constructor reaches the activity through a
 * PlaybackQualityCallback. The protected one takes the activity directly, so a subclass such as
 * FallbackQualityChoiceListener can obtain it from another callback type.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.welredor.app.ui.seriedetails.PlaybackQualityCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import content.SourceList;
import media.MediaItem3;
import models.MediaItem2;
import streams.StreamLink;

/**
 * The quality list of a series episode (PlaybackQualityCallback): the chosen row's link plays.
 * FallbackQualityChoiceListener is the same list for PlaybackQualityFallbackCallback.
 */
public class QualityChoiceListener implements DialogInterface.OnClickListener {
    private final SerieDetailsActivity activity;
    private final SourceList sources;
    private final ArrayList<StreamLink> links;
    private final MediaItem2 item;
    private final MediaItem3 serie;

    public QualityChoiceListener(PlaybackQualityCallback callback, SourceList sources, ArrayList<StreamLink> links, MediaItem2 item, MediaItem3 serie) {
        this(callback.context.activity, sources, links, item, serie);
    }

    protected QualityChoiceListener(SerieDetailsActivity activity, SourceList sources, ArrayList<StreamLink> links, MediaItem2 item, MediaItem3 serie) {
        this.activity = activity;
        this.sources = sources;
        this.links = links;
        this.item = item;
        this.serie = serie;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must index links in the same order as the dialog's rows. An index past the list
        // throws before dismiss runs, leaving the dialog open.
        SerieDetailsActivity.playStream(activity, links.get(which).url, item, sources, serie);
        dialog.dismiss();
    }
}
