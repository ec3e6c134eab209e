package tabs;

import com.google.android.material.tabs.TabLayoutMediator;

import app.converter.CallbackHandler;
import catalog.CatalogFragment;
import config.AppSettings;

/**
 * The catalogue tabs when live streaming is on and networks are off: movies, series, then animes
 * or streaming as the stored settings enable them, and streaming after animes. The pages are the
 * catalogue's; the tab titles follow the settings (CallbackHandler.onConfigureTab).
 */
public class TabsFragment extends CatalogFragment {

    /** Index of the tab last selected. */
    public static int selectedTab;

    /** The catalogue shown for these settings: this one when streaming is on and networks and browse-only mode are off. */
    public static CatalogFragment forSettings(AppSettings settings) {
        return settings.getStreaming() == 1 && settings.getNetworksEnabled() != 1 && settings.getBrowseOnly() != 1
                ? new TabsFragment() : new CatalogFragment();
    }

    @Override
    protected TabLayoutMediator.TabConfigurationStrategy tabTitles() {
        return new CallbackHandler(this, 0);
    }

    /** Movies, series and animes or streaming; a fourth tab (streaming) when both are on. */
    @Override
    protected int tabCount(AppSettings settings) {
        return settings.getAnime() == 1 ? 4 : 3;
    }
}
