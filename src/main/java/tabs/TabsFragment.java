package tabs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import settings.SettingsManager;

/**
 * The catalogue tabs: movies, series, then animes or streaming as the stored settings enable
 * them. The tab titles follow the settings.
 */
public class TabsFragment extends Fragment {

    /** Index of the tab last selected. */
    public static int selectedTab;

    public SettingsManager settingsManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        settingsManager = new SettingsManager(context);
    }
}
