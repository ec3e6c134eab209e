/*
 * Shows a category spinner above a three-column grid of titles. onCreateView wires the grid to a
 * CategoryMediaAdapter, starts observing the categories LiveData and requests the category list
 * for the purchase code, which LiveDataSetter stores in categories on success. A failed request
 * hides the content and shows the no-results view. The fields are public so
 * CategorySpinnerListener can reach the binding, adapter, API and code() and add its own loads to
 * disposables, which onDestroyView clears.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welredor.app.di.Injectable;

import consumers.LiveDataSetter;
import databinding.FragmentCategoriesBinding;
import genres.CategoryList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiService;
import settings.SettingsManager;

/**
 * Browse by category: the categories of the purchase code fill the spinner (ui.main.LiveDataObserver
 * kind 8), and the titles of the picked category fill the grid (CategorySpinnerListener).
 * apiService and settingsManager are injected.
 */
public class CategoriesFragment extends Fragment implements Injectable {
    public FragmentCategoriesBinding binding;
    public ApiService apiService;
    public SettingsManager settingsManager;
    public CategoryMediaAdapter adapter;
    /**
     * Outlives the view; its observer is tied to the view lifecycle, so a re-created view does not
     * stack observers.
     */
    public final MutableLiveData<CategoryList> categories = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        adapter = new CategoryMediaAdapter(requireActivity());
        // Three titles per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        categories.observe(getViewLifecycleOwner(), new app.ui.main.LiveDataObserver(this, 8));
        // The request runs on the io scheduler and delivers on the main thread, since both the
        // setter and the error handler touch views.
        disposables.add(apiService.getCategoryList(code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(categories, 0), error -> {
                    binding.noResults.setVisibility(View.VISIBLE);
                    binding.content.setVisibility(View.GONE);
                }));
        return binding.getRoot();
    }

    /** The settings' purchase code, else the configured one while the settings carry none. */
    String code() {
        String code = settingsManager.getSettings().code;
        return code != null ? code : utils.AppConfig.CODE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, cancels pending loads but keeps the composite usable for the next
        // view; it runs before binding is nulled so no cancelled callback reaches a null binding.
        disposables.clear();
        binding = null;
    }
}
