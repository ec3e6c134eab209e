package search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.SearchViewModel;

import javax.inject.Provider;

import config.AppSettings;

import db.MediaDatabase;
import network.ApiClient;
import repository.MediaRepository;
import settings.SettingsManager;

/**
 * The Search tab of the main screen (bottom navigation navigation_search). Its view model reaches
 * the backend's search through the repository.
 */
public class SearchFragment extends Fragment {
    public SearchViewModel searchViewModel;
    /** The current app settings; the search path carries their purchase code. */
    public Provider<AppSettings> settings;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        SettingsManager settingsManager = new SettingsManager(context);
        settings = settingsManager::getSettings;
        searchViewModel = new SearchViewModel(new MediaRepository(ApiClient.create(context).service,
                MediaDatabase.getInstance(context), settingsManager));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab, container, false);
        ((TextView) root.findViewById(R.id.tab_title)).setText(R.string.search);
        return root;
    }
}
