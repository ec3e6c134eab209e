/*
 * Reacts to a loaded MediaItem3 in one of two ways, chosen by kind. Kind 0 fills the player's
 * season spinner with the item's server groups, leaving out any named Specials, restores the saved
 * season position and listens for new selections. Any other kind builds a fresh EpisodeAdapter
 * over the item's videos, gives it the settings, the player and the context, and sets it on the
 * episode list.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.EpisodeAdapter;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import downloads.DownloadItem;
import media.MediaItem3;
import servers.ServerGroup;
import settings.SettingsManager;

public final class PlayerLiveDataObserver implements Observer {
    /**
     * 0 fills the season spinner; any other value fills the episode list.
     */
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerLiveDataObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                MediaItem3 item = (MediaItem3) value;
                int i = EasyPlexMainPlayer.INIT_TRIGGER;
                EasyPlexMainPlayer player = this.player;
                List<ServerGroup> serverGroups = item.getServerGroups();
                // The "Specials" group is not offered in the selector
                Iterator<ServerGroup> iterator = serverGroups.iterator();
                // Removal goes through the iterator so the list can shrink during the walk. A
                // group with a null name throws NullPointerException.
                while (iterator.hasNext()) {
                    if (iterator.next().getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                player.binding.seasonsSpinner.setItem(serverGroups);
                // The saved position indexes the filtered list, so any group after a removed
                // Specials entry sits one place earlier.
                player.binding.seasonsSpinner.setSelection(player.currentSeasonPosition);
                player.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(player, item));
                return;
            default:
                item = (MediaItem3) value;
                i = EasyPlexMainPlayer.INIT_TRIGGER;
                player = this.player;
                player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.episodesRecyclerView.setHasFixedSize(true);
                EpisodeAdapter episodeAdapter = new EpisodeAdapter();
                // The adapter is attached below by reading this field back, so the field and the
                // adapter on screen are the same object.
                player.episodeListAdapter = episodeAdapter;
                // The servers of what plays: the title's videos, as the server list of its details.
                List<DownloadItem> episodes = item.getVideos();
                EasyPlexMainPlayer context = player.activityRef;
                SettingsManager activityContext = player.settingsManager;
                episodeAdapter.items = episodes;
                episodeAdapter.preferences = activityContext;
                episodeAdapter.listener = player;
                episodeAdapter.notifyDataSetChanged();
                episodeAdapter.context = context;
                player.binding.episodesRecyclerView.setAdapter(player.episodeListAdapter);
        }
    }
}
