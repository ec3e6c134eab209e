package sections;

import androidx.fragment.app.Fragment;

import app.managers.TokenManager;
import cast.CastSection;
import managers.AuthManager;
import repository.MediaRepository;
import settings.SettingsManager;

/** A screen of title sections: the titles of a list go to section (LiveDataDispatcher kind 12). */
public class SectionsFragment extends Fragment {
    public CastSection section;
    public SettingsManager settingsManager;
    /** The same settings under the name the section takes them by. */
    public SettingsManager context;
    public MediaRepository repository;
    public AuthManager authManager;
    public TokenManager tokenManager;
}
