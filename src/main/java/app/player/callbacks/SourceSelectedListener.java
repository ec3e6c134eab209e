/*
 * Rebuilds the horizontal episode list each time a server group is chosen in the server spinner.
 * The group's id, name and number and the media item's id go, with the player's repository and
 * managers, to a new EpisodeAdapter2 stored on the player.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.EpisodeAdapter2;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem3;
import servers.ServerGroup;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class SourceSelectedListener implements AdapterView.OnItemSelectedListener {
	public final SourceCallback parent;
	public final MediaItem3 media;

	public SourceSelectedListener(SourceCallback parent, MediaItem3 media) {
		this.parent = parent;
		this.media = media;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		EasyPlexMainPlayer player = this.parent.player;
		// The chosen position is kept in player.selectedIndex, which GenreListCallback also reads
		// to set the genre spinner selection.
		player.selectedIndex = position;
		ViewUtils.hideSystemUi(player, true, 5000);
		ServerGroup episode2 = (ServerGroup) parent.getItemAtPosition(position);
		String idem = String.valueOf(episode2.getId());
		String slug = episode2.getName();
		String contentId = String.valueOf(media.getId());
		String data = episode2.getNumber();
		player.binding.groupTitleText.setText(episode2.getName());
		player.binding.episodesRecycler.setHasFixedSize(true);
		player.binding.episodesRecycler.setNestedScrollingEnabled(false);
		player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
		int spanCount = 3;
		int spacing =  ViewUtils.dpToPx(player, 0);
		player.binding.episodesRecycler.addItemDecoration(new SpacingItemDecoration(spanCount, spacing));
		player.binding.episodesRecycler.setItemViewCacheSize(8);
		player.episodeAdapter = new EpisodeAdapter2(contentId, data, idem, slug, player.playerActivity, player.mediaRepository, player.settingsManager, player.authManager, player.tokenManager, player);
		// The adapter receives the group's entries only when the media item has server groups.
		// Otherwise it is attached with no episodes assigned here.
		if (media.getServerGroups() != null && !media.getServerGroups().isEmpty()) {
			EpisodeAdapter2 adapter = (EpisodeAdapter2) player.episodeAdapter;
			adapter.episodes = episode2.getEntries();
			adapter.notifyDataSetChanged();
		}
		player.binding.episodesRecycler.setAdapter(player.episodeAdapter);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {}
}
