package catalog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import settings.SettingsManager;

/**
 * The catalogue tabs of the browse screen: movies, series, animes and networks, or only browse and
 * networks in browse-only mode. The tab titles follow the stored settings.
 */
public class CatalogFragment extends Fragment {

    public SettingsManager settingsManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        settingsManager = new SettingsManager(context);
    }
}
