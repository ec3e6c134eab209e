package app.callbacks;

import com.welredor.app.ui.seriedetails.PlaybackQualityFallbackCallback;

import java.util.ArrayList;

import content.SourceList;
import media.MediaItem3;
import models.MediaItem2;
import streams.StreamLink;

/**
 * The quality list of a series episode (PlaybackQualityFallbackCallback): the chosen row's link plays.
 */
public final class FallbackQualityChoiceListener extends QualityChoiceListener {

    public FallbackQualityChoiceListener(PlaybackQualityFallbackCallback callback, SourceList sources, ArrayList<StreamLink> links, MediaItem2 item, MediaItem3 serie) {
        super(callback.context.activity, sources, links, item, serie);
    }
}
