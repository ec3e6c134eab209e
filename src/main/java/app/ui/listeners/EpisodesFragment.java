/*
 * Shows a series' episodes by server group. `onCreateView` reads the `serieDetail` argument, drops
 * groups named "Specials" and fills a spinner with the rest. Each selection builds a new
 * `EpisodeListAdapter` and pushes the group id into the view model's `seasonId`. A `switchMap` on
 * `seasonId`, observed once for the view's lifetime, loads the episodes for whichever id is
 * current. `onDestroyView` detaches the adapter and clears `binding`, so `binding` is valid only
 * between these two calls.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredor.app.R;
import com.welredor.app.di.Injectable;
import com.welredor.app.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import repositories.ApiService;
import databinding.LayoutEpisodesFragmentBinding;
import functions.SeasonEpisodesLoader;
import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;
import media.MediaItem3;
import servers.ServerGroup;
import subtitles.Subtitle;

public class EpisodesFragment extends Fragment implements Injectable
{
    public ViewModelProvider.Factory viewModelFactory;
    public LayoutEpisodesFragmentBinding binding;
    public EpisodeListAdapter adapter;
    public AnimeViewModel viewModel;
    public ApiService repository;
    public SharedPreferences preferences;
    public AdManager adManager;
    public SettingsManager adSettings;
    public Settings2 settings;
    /**
     * Receives the name of the last subtitle in the detail and is passed into each adapter.
     */
    public String seriesTitle;
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = LayoutEpisodesFragmentBinding.inflate(layoutInflater, viewGroup, false);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(AnimeViewModel.class);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        this.binding.recyclerView.setItemViewCacheSize(4);
        // `requireArguments` throws `IllegalStateException` when the fragment has no arguments,
        // and the `serieDetail` parcelable must be present and non-null.
        final MediaItem3 serie = (MediaItem3)this.requireArguments().getParcelable("serieDetail");
        // Each pass overwrites `seriesTitle`, so it ends as the last subtitle's name. With no
        // subtitles it keeps its earlier value, which is null on first creation.
        final Iterator<Subtitle> iterator = serie.getSubtitles().iterator();
        while (iterator.hasNext()) {
            this.seriesTitle = iterator.next().getName();
        }
        // With a null or empty group list the spinner gets no items and no listener, and the
        // recycler view gets no adapter.
        if (serie.getServerGroups() != null && !serie.getServerGroups().isEmpty()) {
            final Iterator<ServerGroup> groups = serie.getServerGroups().iterator();
            while (groups.hasNext()) {
                // Removal goes through the iterator, which avoids a
                // `ConcurrentModificationException` while walking the list.
                if (groups.next().getName().equals("Specials")) {
                    groups.remove();
                }
            }
            this.binding.serversSpinner.setItem(serie.getServerGroups());
            this.binding.serversSpinner.setSelection(0);
            this.binding.serversSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                private boolean episodesObserved;
                
                @Override
                public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
                    // The selected group gives its id as a string for `seasonId` and the adapter,
                    // plus its name and season number.
                    final ServerGroup serverGroup = (ServerGroup)adapterView.getItemAtPosition(n);
                    final String valueOf = String.valueOf(serverGroup.getId());
                    final String name = serverGroup.getName();
                    final String seasonNumber = serverGroup.getSeasonNumber();
                    // On the first selection `seasonId` is set before the observer exists.
                    // `LiveData` delivers the current value when an observer becomes active, so
                    // the first group still loads.
                    EpisodesFragment.this.viewModel.seasonId.setValue(valueOf);
                    final EpisodesFragment this$0 = EpisodesFragment.this;
                    // A fresh adapter replaces the previous one on each selection. It is built
                    // from the series fields and the fragment's preferences, ad manager, settings
                    // and repository.
                    this$0.adapter = new EpisodeListAdapter(serie.getId(), seasonNumber, valueOf, name, this$0.preferences, this$0.adManager, this$0.adSettings, this$0.repository, serie.getTitle(), serie.getBackdropPath(), this$0.settings, this$0.requireActivity(), serie.getPosterPath(), serie, this$0.seriesTitle, serie.getImdbId());
                    // One observer is added on the first selection, tied to the view lifecycle; later selections reach it through seasonId.
                    if (!this.episodesObserved) {
                        this.episodesObserved = true;
                        androidx.lifecycle.Transformations.switchMap(EpisodesFragment.this.viewModel.seasonId, new SeasonEpisodesLoader(EpisodesFragment.this.viewModel)).observe(EpisodesFragment.this.getViewLifecycleOwner(), new SwitchingObserver(this, 1));
                    }
                    final EpisodesFragment this$2 = EpisodesFragment.this;
                    this$2.binding.recyclerView.setAdapter(this$2.adapter);
                }
                
                @Override
                public final void onNothingSelected(final AdapterView<?> adapterView) {
                }
            });
        }
        return this.binding.getRoot();
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and `binding` set to null, so the fragment holds no views after
        // they are destroyed. `binding` must not be used after this.
        this.binding.recyclerView.setAdapter(null);
        this.binding.container.removeAllViews();
        this.binding = null;
    }
}
