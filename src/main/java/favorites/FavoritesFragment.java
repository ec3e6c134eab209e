package favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredor.app.di.Injectable;


import account.SubscriptionCode;
import app.managers.TokenManager;
import consumers.LiveDataSetter;
import databinding.FragmentListBinding;
import db.MediaDatabase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import repositories.ApiService;
import repository.AuthRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The favourite movies of the signed-in account, which the backend sends with the account; the
 * account fills the list through LiveDataDispatcher kind 8.
 * authRepository is injected.
 */
public class FavoritesFragment extends Fragment implements Injectable {
    public FragmentListBinding binding;
    public FavoritesToggleListener adapter;
    public AuthRepository authRepository;
    /** Removes a row's title from the account's favourites. */
    public FavoritesPresenter presenter;
    public final MutableLiveData<SubscriptionCode> account = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        adapter = new FavoritesToggleListener();
        ApiClient client = ApiClient.create(requireActivity());
        presenter = new FavoritesPresenter(requireActivity(), client, new ApiService(client.service,
                MediaDatabase.getInstance(requireActivity()), new SettingsManager(requireActivity())), new TokenManager(requireActivity()));
        presenter.list = this;
        binding.listView.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        account.observe(getViewLifecycleOwner(), new app.ui.listeners.LiveDataDispatcher(this, 8));
        loadFavorites();
        return binding.getRoot();
    }

    /** Reloads the account; its movies replace the list. */
    public void loadFavorites() {
        disposables.add(authRepository.refreshAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(account, 0), error -> ViewUtils.showToast(requireActivity(), error.getMessage())));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        binding = null;
    }
}
