package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.ItemListAdapter;
import app.ads.LinkListAdapter;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import downloads.DownloadItem;
import entries.JsonEntry;
import media.MediaItem3;
import settings.SettingsManager;

import java.util.List;

/**
 * Rebuilds a list from LiveData: type 0 fills itemsRecycler from a MediaItem's entries; any other
 * type fills linksRecycler from a DownloadItem's children.
 */
public final class PlayerListObserver implements Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerListObserver(EasyPlexMainPlayer player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final void onChanged(Object t) {
		switch (type) {
			case 0: {
				MediaItem3 media = (MediaItem3) t;
				int i = EasyPlexMainPlayer.initFlag;
				List<JsonEntry> entries = media.getEntries();
				// Each change installs a new layout manager and adapter, so the previous adapter
				// and its items are discarded rather than updated.
				player.binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.itemsRecycler.setHasFixedSize(true);
				ItemListAdapter adapter = new ItemListAdapter();
				player.itemListAdapter = adapter;
				EasyPlexMainPlayer activity = player.playerActivity;
				adapter.items = entries;
				adapter.notifyDataSetChanged();
				adapter.activity = activity;
				adapter.listener = player;
				// Attached through the player field just assigned, so the field and the
				// RecyclerView always hold the same adapter.
				player.binding.itemsRecycler.setAdapter(player.itemListAdapter);
				break;
			}

			default: {
				// For any type other than 0 the value must be a DownloadItem, or the cast throws.
				DownloadItem item = (DownloadItem) t;
				int i = EasyPlexMainPlayer.initFlag;
				List<DownloadItem> children = item.getChildren();
				player.binding.linksRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.linksRecycler.setHasFixedSize(true);
				LinkListAdapter adapter = new LinkListAdapter();
				player.linkListAdapter = adapter;
				EasyPlexMainPlayer activity = player.playerActivity;
				SettingsManager settingsManager = player.settingsManager;
				adapter.items = children;
				adapter.listener = player;
				// Unlike the item list, the link adapter also gets the settings manager.
				adapter.settingsManager = settingsManager;
				adapter.notifyDataSetChanged();
				adapter.activity = activity;
				player.binding.linksRecycler.setAdapter(player.linkListAdapter);
				break;
			}
		}
    }
}
