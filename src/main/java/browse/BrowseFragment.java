package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welredor.app.R;


/**
 * The Browse tab of the main screen (bottom navigation navigation_browse): its title above the
 * catalogue tabs (catalog.CatalogFragment, or tabs.TabsFragment when live streaming stands in for networks).
 */
public class BrowseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browse, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.browse_catalog) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.browse_catalog,
                    tabs.TabsFragment.forSettings(new settings.SettingsManager(requireContext()).getSettings())).commitNow();
        }
    }
}
