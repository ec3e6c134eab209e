package series;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import details.SourceAdapter;
import media.MediaItem3;

/**
 * The row of titles under a series' details (the SourceList of SerieDetailViewModel.sourceList):
 * poster and title; a tap opens that series' details.
 */
public class SeriesSourceAdapter extends SourceAdapter {

    public SeriesSourceAdapter() {
        super(SerieDetailsActivity.class);
    }

    /** Shows sources (the series' SourceList items) in place of the current ones. */
    public void showSources(List<MediaItem3> sources, android.app.Activity activity, settings.SettingsManager settingsManager, MediaItem3 serie) {
        items = sources != null ? sources : new ArrayList<>();
        notifyDataSetChanged();
    }
}
