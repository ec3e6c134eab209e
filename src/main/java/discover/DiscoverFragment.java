package discover;

import androidx.fragment.app.Fragment;

import controller.PlayerActivityApi;
import managers.AdManager;
import managers.Settings2;
import repositories.ApiService;
import settings.SettingsManager;

/**
 * The discover screen: its genres go to genresAdapter (ui.main.LiveDataObserver kind 6); its
 * titles are set up in the cast section with the screen's services (LiveDataRouter kind 7).
 */
public class DiscoverFragment extends Fragment {
    public GenresAdapter genresAdapter;
    public Settings2 settings;
    public AdManager adManager;
    public SettingsManager activityContext;
    public ApiService apiService;
    public PlayerActivityApi playerApi;
    public cast.CastSection castSection;
}
