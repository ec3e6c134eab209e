package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import common.SessionData;
import databinding.FragmentListBinding;
import listing.PagedItemsAdapter;

/**
 * The category grid: androidx.lifecycle.p_2 kind 3 lays out each CategoryList it observes (four
 * columns, or emptyView when the list has no items).
 */
public class CategoriesFragment extends Fragment {
    public FragmentListBinding binding;
    public final CategoryAdapter categoryAdapter = new CategoryAdapter();
    public final PagedItemsAdapter pagedAdapter = new PagedItemsAdapter();
    public final SessionData sessionData = new SessionData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
