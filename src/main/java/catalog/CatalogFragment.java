package catalog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.GenresViewModel;

import app.ui.main.GenresFragment;
import app.ui.main.GenresTabFragment;
import browse.CategoriesFragment;

import config.AppSettings;
import network.ApiClient;
import settings.SettingsManager;

/**
 * The catalogue tabs of the browse screen: movies, series, animes and networks, or only browse and
 * networks in browse-only mode. The tab titles follow the stored settings.
 */
public class CatalogFragment extends Fragment {

    public SettingsManager settingsManager;
    public TabLayout tabs;
    public ViewPager2 pager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        settingsManager = new SettingsManager(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_catalog, container, false);
        tabs = root.findViewById(R.id.catalog_tabs);
        pager = root.findViewById(R.id.catalog_pager);
        pager.setAdapter(new Pages(this, tabCount(settingsManager.getSettings())));
        new TabLayoutMediator(tabs, pager, tabTitles()).attach();
        return root;
    }

    /** Titles the tabs from the settings. */
    protected TabLayoutMediator.TabConfigurationStrategy tabTitles() {
        return new com.applovin.exoplayer2.a.l_2(this, 0);
    }

    protected int tabCount(AppSettings settings) {
        return pageCount(settings);
    }

    /** Browse and networks in browse-only mode; else movies, series and a third tab, and networks after animes. */
    static int pageCount(AppSettings settings) {
        if (settings.getBrowseOnly() == 1) {
            return 2;
        }
        return settings.getAnimeEnabled() == 1 && settings.getNetworksEnabled() == 1 ? 4 : 3;
    }

    /**
     * One page per tab: the movies tab browses by genre (app.ui.main.GenresFragment), browse-only
     * mode's browse tab by category (browse.CategoriesFragment), the networks tab lists the networks
     * (screens.CategoriesFragment), the series and animes tabs by genre (app.ui.main.GenresTabFragment), the
     * streaming tab the live channels by category (browse.CategoriesFragment).
     */
    static final class Pages extends FragmentStateAdapter {
        private final CatalogFragment catalog;
        private final int count;

        Pages(CatalogFragment catalog, int count) {
            super(catalog);
            this.catalog = catalog;
            this.count = count;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            AppSettings settings = catalog.settingsManager.getSettings();
            if (position == 0) {
                return settings.getBrowseOnly() == 1 ? new CategoriesFragment() : new GenresFragment();
            }
            if (position == count - 1 && (settings.getBrowseOnly() == 1 || settings.getNetworksEnabled() == 1)) {
                return new screens.CategoriesFragment();
            }
            if (position == 1) {
                return new GenresTabFragment();
            }
            if (position == 2 && settings.getAnimeEnabled() == 1) {
                GenresTabFragment animes = new GenresTabFragment();
                animes.animes = true;
                return animes;
            }
            return new CategoriesFragment();
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The genre and category pages get their settings and services before they build their views.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment page, @NonNull Context context) {
                if (page instanceof CategoriesFragment) {
                    ((CategoriesFragment) page).apiService = ApiClient.create(context).service;
                    ((CategoriesFragment) page).settingsManager = settingsManager;
                }
                ViewModelProvider.Factory genresModels = new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> type) {
                        return (T) new GenresViewModel(ApiClient.create(context).service, settingsManager);
                    }
                };
                if (page instanceof GenresFragment) {
                    GenresFragment genres = (GenresFragment) page;
                    genres.preferences = settingsManager;
                    genres.viewModelFactory = genresModels;
                }
                if (page instanceof GenresTabFragment) {
                    ((GenresTabFragment) page).viewModelFactory = genresModels;
                }
            }
        }, false);
    }
}
