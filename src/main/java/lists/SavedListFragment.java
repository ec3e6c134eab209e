/*
 * Shows the titles stored in the local media table as My List rows. When the view is made, the
 * fragment maps each emission of the DAO's row list through savedOnly into SavedItem values.
 * LiveDataObserver kind 3 receives them, tied to the view's lifecycle. repository must be set
 * before onCreateView runs, and onDestroyView clears the presenter's pending tasks and drops the
 * binding.
 */
package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredor.app.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentListBinding;
import entities.MediaEntity;
import entities.SavedItem;
import repository.MediaRepository;

/**
 * My List: the titles the details screens saved in the local database (favourites rows of any
 * type), shown by ui.main.LiveDataObserver kind 3.
 * repository is injected.
 */
public class SavedListFragment extends Fragment implements Injectable {
    public FragmentListBinding binding;
    public CommentPresenter adapter;
    public MediaRepository repository;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        // A new presenter is made for each view, bound to this fragment and its activity.
        adapter = new CommentPresenter(this, requireActivity());
        // Only listView is used; the binding's second list stays hidden.
        binding.recyclerView.setVisibility(View.GONE);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The map runs savedOnly on every emission of the DAO's list, and the view lifecycle owner
        // stops delivery once the view is destroyed.
        androidx.lifecycle.Transformations.map(repository.mediaDao.getAll(), SavedListFragment::savedOnly)
                .observe(getViewLifecycleOwner(), new app.ui.main.LiveDataObserver(this, 3));
        return binding.getRoot();
    }

    /**
     * Copies id, tmdb id, title, poster and backdrop of each row, keeping their order; an empty
     * list gives an empty list. rows must not be null.
     */
    static List<SavedItem> savedOnly(List<MediaEntity> rows) {
        List<SavedItem> saved = new ArrayList<>();
        for (MediaEntity row : rows) {
            saved.add(new SavedItem(row.getId(), row.getTmdbId(), row.getTitle(), row.getPosterPath(), row.getBackdropPath()));
        }
        return saved;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's task group before the view goes, so no pending task outlives it.
        adapter.taskGroup.clear();
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        binding = null;
    }
}
