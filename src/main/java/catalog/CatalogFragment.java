package catalog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welredor.app.R;

import config.AppSettings;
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
        pager.setAdapter(new Pages(pageCount(settingsManager.getSettings())));
        new TabLayoutMediator(tabs, pager, new com.applovin.exoplayer2.a.l_2(this, 0)).attach();
        return root;
    }

    /** Browse and networks in browse-only mode; else movies, series and a third tab, and networks after animes. */
    static int pageCount(AppSettings settings) {
        if (settings.getBrowseOnly() == 1) {
            return 2;
        }
        return settings.getAnimeEnabled() == 1 && settings.getNetworksEnabled() == 1 ? 4 : 3;
    }

    /** One list page per tab. */
    static final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Pages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_list, parent, false);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
