/*
 * Observes four kinds of data for the player, picked by type. Episode entries fill the items list,
 * a category list fills the category spinner, a media item's download items fill the links list,
 * and a series source list decides whether to start the next-episode countdown. Each branch casts
 * the value to its own type, so an observer must be registered with the type matching its data.
 * New adapters are stored on the player before being attached, so other player code reaches the
 * same instance.
 */
package app.player.callbacks;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.ItemListAdapter;
import app.ads.SourceListAdapter;

import categories.Category;
import genres.CategoryList;

import com.welredor.app.ui.player.activities.CategorySelectedListener;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import downloads.DownloadItem;
import entries.JsonEntry;
import episodes.Episode;
import episodes.EpisodeSummary;
import media.MediaItem3;
import controller.PlayerActivityApi;
import settings.SettingsManager;
import content.SourceList;

import java.util.List;

public final class PlayerDataObserver implements Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerDataObserver(EasyPlexMainPlayer player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final void onChanged(Object t) {
		switch (type) {
			case 0: {
				Episode episode = (Episode) t;
				int i = EasyPlexMainPlayer.initFlag;
				List<JsonEntry> entries = episode.getEntries();
				player.binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.itemsRecycler.setHasFixedSize(true);
				ItemListAdapter adapter = new ItemListAdapter();
				player.itemListAdapter = adapter;
				EasyPlexMainPlayer activity = player.playerActivity;
				adapter.items = entries;
				adapter.notifyDataSetChanged();
				// The adapter gets the player activity as context and the player itself as click
				// listener.
				adapter.context = activity;
				adapter.listener = player;
				player.binding.itemsRecycler.setAdapter(player.itemListAdapter);
				break;
			}

			case 1: {
				CategoryList categoryList = (CategoryList) t;
				int i = EasyPlexMainPlayer.initFlag;
				List<Category> categories = categoryList.getCategories();
				if (!categories.isEmpty()) {
					player.binding.categorySpinner.setItem(categories);
					// The first category is selected each time data arrives, and
					// CategorySelectedListener handles later picks.
					player.binding.categorySpinner.setSelection(0);
					player.binding.categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(player));
				}
				break;
			}

			case 2: {
				MediaItem3 media = (MediaItem3) t;
				int i = EasyPlexMainPlayer.initFlag;
				player.binding.linksRecycler.setLayoutManager(new LinearLayoutManager(player));
				player.binding.linksRecycler.setHasFixedSize(true);
				SourceListAdapter adapter = new SourceListAdapter();
				player.sourceListAdapter = adapter;
				List<DownloadItem> items = media.getDownloadItems();
				EasyPlexMainPlayer activity = player.playerActivity;
				SettingsManager settingsManager = player.settingsManager;
				adapter.items = items;
				// The links adapter reads the player's settings manager and reports clicks to the
				// player.
				adapter.settingsManager = settingsManager;
				adapter.listener = player;
				adapter.notifyDataSetChanged();
				adapter.activity = activity;
				player.binding.linksRecycler.setAdapter(player.sourceListAdapter);
				break;
			}

			default: {
				SourceList data = (SourceList) t;
				int i = EasyPlexMainPlayer.initFlag;
				// The last index, such as 9 in a list of 10, cancels any pending countdown and
				// leaves the player instead of advancing.
				if (((PlayerActivityApi) player.getController()).currentEpisode.value != data.getEpisodes().size() - 1) {
					// An empty list makes size minus one equal -1, so unless the index is -1 the
					// outer check passes. This guard then does nothing: no countdown starts and
					// the player does not exit.
					if (data.getEpisodes().size() > 0) {
						// Compares against the episode at the current index, as the advance callbacks do.
						if (((PlayerActivityApi) player.getController()).getCurrentEpisodeId().equals(String.valueOf(data.getEpisodes().get(((PlayerActivityApi) player.getController()).currentEpisode.value).getId()))) {
							// The countdown length is the autoplay delay in seconds times 1000, so
							// a delay of 10 gives 10000 milliseconds. The timer gets index plus
							// one and a PlayerEpisodeObserver, and it is kept in
							// player.nextEpisodeTimer so the panel's close button can cancel it.
							player.nextEpisodeTimer = new NextEpisodeTimer(new PlayerEpisodeObserver(player), player.settingsManager.getSettings().getAutoplayDelaySeconds() * 1000L, data, ((PlayerActivityApi) player.getController()).currentEpisode.value + 1).start();
						} else {
							CountDownTimer timer = player.nextEpisodeTimer;
							if (timer != null) {
								timer.cancel();
								player.nextEpisodeTimer = null;
							}
							player.onBackPressed();
						}
					}
				} else {
					CountDownTimer timer = player.nextEpisodeTimer;
					if (timer != null) {
						timer.cancel();
						player.nextEpisodeTimer = null;
					}
					player.onBackPressed();
				}
				break;
			}
		}
    }
}
