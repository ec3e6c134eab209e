/*
 * Rebuilds the episode list whenever a season is picked in the spinner. Each pick reads the chosen
 * ServerGroup and installs a new ActionHandler, made from that season's number and episodes, on
 * the activity's episode RecyclerView.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import servers.ServerGroup;

/**
 * The season spinner of the series screen: a pick lists that season's episodes (ActionHandler)
 * under the spinner.
 */
public final class EpisodeListAdapter implements AdapterView.OnItemSelectedListener {
    private final SerieDetailsActivity activity;
    private final MediaItem3 serie;

    public EpisodeListAdapter(SerieDetailsActivity activity, MediaItem3 serie) {
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's items must be ServerGroup, or this cast throws. A fresh adapter per pick
        // means no rows from the previous season remain.
        ServerGroup season = (ServerGroup) parent.getItemAtPosition(position);
        activity.binding.recyclerViewEpisodes.setAdapter(new ActionHandler(activity, serie, season.getSeasonNumber(), season.getEpisodes()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
