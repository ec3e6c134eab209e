/*
 * Shows the live channels in a three-column grid. On each view creation the fragment builds an API
 * service and a settings manager. It asks GenresViewModel.paged for the "streaming" list, passing
 * a page loader, a supplier of the country code and an error logger. Each emitted list replaces
 * the single adapter's items. The adapter is created with the fragment, so it outlives rebuilt
 * views.
 */
package live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.GenresViewModel;

import network.ApiClient;
import network.ApiService;
import settings.SettingsManager;
import streaming.StreamingAdapter;

/**
 * The Live tab of the main screen (bottom navigation navigation_live): the live channels, page by
 * page, in the streaming row's cards; a card opens the channel's details screen.
 */
public class LiveFragment extends Fragment {
    /**
     * Made once per fragment instance, so a rebuilt view shows the last items until new ones
     * arrive.
     */
    public final StreamingAdapter adapter = new StreamingAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab, container, false);
        ((TextView) root.findViewById(R.id.tab_title)).setText(R.string.live);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Three cards per row.
        list.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        list.setAdapter(adapter);
        ApiService api = ApiClient.create(requireContext()).service;
        SettingsManager settingsManager = new SettingsManager(requireContext());
        // The code supplier reads the settings each time it is asked and falls back to
        // AppConfig.CODE when no code is stored. A failed page is only logged.
        GenresViewModel.paged((code, page) -> api.getGenreTypeAll("streaming", code, page), () -> settingsManager.getSettings().code != null
                ? settingsManager.getSettings().code : utils.AppConfig.CODE, error -> android.util.Log.e("LiveFragment", "channel page failed", error)).observe(getViewLifecycleOwner(), channels -> {
            // The whole list is replaced and redrawn. The context is refreshed with the current
            // activity at the same time.
            adapter.items = channels;
            adapter.context = requireActivity();
            adapter.notifyDataSetChanged();
        });
        return root;
    }
}
