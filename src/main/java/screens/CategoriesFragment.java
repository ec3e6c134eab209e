/*
 * Loads the networks of the stored purchase code each time the view is created and puts the answer
 * into the networks LiveData, whose observer lays it out. The request runs on an IO thread and
 * delivers on the main thread; a failure only makes emptyView visible. When the view goes, pending
 * requests are cleared and the binding is released, in that order.
 */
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
 * The networks tab of the catalogue: androidx.lifecycle.p_2 kind 3 lays out the networks list it
 * observes (four columns, or emptyView when the list has no items).
 */
public class CategoriesFragment extends Fragment {
    public FragmentListBinding binding;
    public final CategoryAdapter categoryAdapter = new CategoryAdapter();
    public final PagedItemsAdapter pagedAdapter = new PagedItemsAdapter();
    public final SessionData sessionData = new SessionData();
    /** The networks of the purchase code, each with its titles. */
    public final androidx.lifecycle.MutableLiveData<genres.CategoryList> networks = new androidx.lifecycle.MutableLiveData<>();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        // Observing with the view lifecycle owner stops delivery after onDestroyView, when binding
        // is null.
        networks.observe(getViewLifecycleOwner(), new androidx.lifecycle.p_2(this, 3));
        // The request is kept in disposables so onDestroyView can cancel it before binding is
        // cleared; without that the error handler could reach a null binding.
        disposables.add(network.ApiClient.create(requireContext()).service
                .getNetworkLists(new settings.SettingsManager(requireContext()).getSettings().code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(networks::setValue, error -> binding.emptyView.setVisibility(View.VISIBLE)));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves disposables usable, so the next onCreateView can add its
        // request again.
        disposables.clear();
        binding = null;
    }
}
