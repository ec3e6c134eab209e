/*
 * Shows one favourites list of the signed-in account in a RecyclerView. onCreateView takes the
 * adapter from the subclass, observes the account LiveData through a LiveDataDispatcher of the
 * subclass's kind, and starts the first reload. loadFavorites refreshes the account off the main
 * thread and writes it into account, whose observer fills the adapter. FavoriteSeriesAdapter calls
 * loadFavorites again after a removal. authRepository must be set before onCreateView, since the
 * first load runs there.
 */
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
import app.ui.listeners.LiveDataDispatcher;
import consumers.LiveDataSetter;
import databinding.FragmentListBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.AuthRepository;
import utils.ViewUtils;

/**
 * A favourites list of the signed-in account, which the backend sends with the account.
 * authRepository is injected. Each reloaded account goes to LiveDataDispatcher of the given kind,
 * which fills the adapter.
 */
public abstract class FavoriteListFragment<A extends FavoriteListAdapter<?>> extends Fragment implements Injectable {
    public FragmentListBinding binding;
    public A adapter;
    public AuthRepository authRepository;
    public final MutableLiveData<SubscriptionCode> account = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to LiveDataDispatcher to choose how the account fills the list; the subclasses give 8
     * for movies and 9 for series.
     */
    private final int kind;

    FavoriteListFragment(int kind) {
        this.kind = kind;
    }

    abstract A createAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        // The adapter exists before the observer is registered and before the first load, so the
        // account has somewhere to go.
        adapter = createAdapter();
        binding.listView.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The view lifecycle owner stops updates once the view is destroyed, so no account reaches
        // a binding that onDestroyView has set to null.
        account.observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, kind));
        loadFavorites();
        return binding.getRoot();
    }

    /** Reloads the account; its titles replace the list. */
    public void loadFavorites() {
        // The refresh runs on the io scheduler and its result comes back on the main thread, where
        // LiveDataSetter puts it into account; an error shows a toast with its message instead.
        disposables.add(authRepository.refreshAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(account, 0), error -> ViewUtils.showToast(requireActivity(), error.getMessage())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending requests but keeps the container usable, so requests added
        // after the next onCreateView still run; dispose would cancel every later add at once.
        disposables.clear();
        binding = null;
    }
}
