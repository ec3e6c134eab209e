package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem3;
import servers.ServerGroup;
import utils.ViewUtils;

/**
 * A season picked in the player's seasons spinner: it becomes the current season position (which
 * the spinner is restored to) and titles the episode strip; the system bars hide after 5 s.
 */
public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem3 media;

    public SeasonSelectedListener(EasyPlexMainPlayer player, MediaItem3 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        player.currentSeasonPosition = position;
        ViewUtils.hideSystemUi(player, true, 5000);
        ServerGroup season = (ServerGroup) parent.getItemAtPosition(position);
        player.binding.groupTitleText.setText(season.getName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
