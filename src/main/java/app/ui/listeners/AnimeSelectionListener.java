/*
 * Responds to the user picking a server group in the anime details spinner. It stores the group's
 * id as the view model's season id and builds a new episode adapter for that group. It then
 * rebuilds an episodes LiveData derived from the season id, so each paged result reaches the new
 * adapter through LiveDataDispatcher kind 0. Finally it attaches the adapter to the episode list
 * and marks the activity's episodes as loaded.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.viewmodels.AnimeViewModel;

import handlers.EpisodesLoader;
import media.MediaItem3;
import servers.ServerGroup;

public final class AnimeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem3 item;
    /**
     * Derived LiveData from the latest selection, kept so its observers can be removed on the next
     * selection.
     */
    private androidx.lifecycle.LiveData episodesLiveData;

    public AnimeSelectionListener(AnimeDetailsActivity activity, MediaItem3 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ServerGroup server = (ServerGroup) parent.getItemAtPosition(position);
        String serverName = String.valueOf(server.getId());
        String serverImage = server.getImage();
        String servers = server.getServers();

        activity.animeViewModel.seasonId.setValue(serverName);
        activity.episodesAdapter = new EpisodeListAdapter(
                item.getId(), servers, serverName, serverImage,
                activity.repository, activity.settingsManager, activity.authManager,
                activity.tokenManager, item.getName(), item.getPremium(),
                activity.sharedPreferences, activity, item.getPosterPath(), item,
                activity.externalId, item.getServerType()
        );

        AnimeViewModel viewModel = activity.animeViewModel;
        // Removing the old observers first keeps earlier selections from submitting lists to the
        // adapter that replaced theirs.
        if (episodesLiveData != null) {
            episodesLiveData.removeObservers(activity);
        }
        episodesLiveData = androidx.lifecycle.Transformations.switchMap(viewModel.seasonId, new EpisodesLoader(viewModel));
        // Kind 0 makes the dispatcher read activity.episodesAdapter on every change, so it always
        // uses the adapter assigned above.
        episodesLiveData.observe(activity, new LiveDataDispatcher(this, 0));

        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);
        activity.episodesLoaded = true;
        activity.onEpisodesReady();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
