package library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import browse.CategoryMediaAdapter;
import databinding.FragmentListBinding;
import app.ui.listeners.ClickHandler;
import entities.History;
import history.HistoryAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;
import repository.MediaRepository;
import utils.ViewUtils;

/**
 * Continue watching: the titles played on this device, from the local history, the last played
 * first. A tap on a movie or stream loads its details and opens its screen; the remove button
 * asks, then forgets the row. The home's continue-watching title opens it.
 * mediaRepository is injected, or made from the app's client and database when attached.
 */
public class ContinueWatchingFragment extends Fragment implements Injectable {
    public FragmentListBinding binding;
    public MediaRepository mediaRepository;
    public Context context;
    public final List<History> items = new ArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The history the remove dialog deletes rows from. */
    public HistoryAdapter historyAdapter;
    public final RecyclerView.Adapter<ContinueWatchingHolder> adapter = new RecyclerView.Adapter<ContinueWatchingHolder>() {
        @NonNull
        @Override
        public ContinueWatchingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContinueWatchingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ContinueWatchingHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public final class ContinueWatchingHolder extends LibraryRowHolder {
        public final ContinueWatchingFragment this$0 = ContinueWatchingFragment.this;
        public static final int DEFAULT_TYPE = 0;
        public final ContinueWatchingFragment fragment = ContinueWatchingFragment.this;
        public final ContinueWatchingFragment outer = ContinueWatchingFragment.this;

        public ContinueWatchingHolder(View view) {
            super(view);
        }

        void bind(History history) {
            ViewUtils.loadImage(context, poster, history.getPosterPath());
            title.setText(history.getTitle() != null ? history.getTitle() : history.name);
            // A movie or episode row loads its title (ClickDispatcher 11) before its screen opens; a stream row by its own lookup.
            itemView.setOnClickListener("streaming".equals(history.mediaType)
                    ? v -> openDetails(history) : new app.ui.listeners.ClickDispatcher(11, this, asTitle(history)));
            // The remove button asks first (ClickHandler 10); the confirmed row leaves the device's history.
            removeButton.setOnClickListener(new ClickHandler(10, new HistoryAdapter.HistoryViewHolder(historyAdapter), history));
        }
    }

    /** The repository the details of a row are fetched from. */
    public MediaRepository getRepository() {
        return mediaRepository;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (mediaRepository == null) {
            mediaRepository = new MediaRepository(network.ApiClient.create(context).service,
                    db.MediaDatabase.getInstance(context), new settings.SettingsManager(context));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        historyAdapter = new HistoryAdapter(context, mediaRepository.historyDao);
        binding.listView.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        mediaRepository.historyDao.getAll().observe(getViewLifecycleOwner(), rows -> {
            items.clear();
            items.addAll(rows);
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    /** Episode rows ("anime" and "1" for series) keep the episode's id as tmdb id and their title's as id. */
    static boolean isEpisode(History history) {
        return "anime".equals(history.mediaType) || "1".equals(history.mediaType);
    }

    /** The title a row stands for, as the row listener loads it: a movie by its tmdb id, an episode's series or anime by its id. */
    public static MediaItem3 asTitle(History history) {
        com.google.gson.JsonObject title = new com.google.gson.JsonObject();
        title.addProperty("id", isEpisode(history) ? history.getId() : history.getTmdbId());
        title.addProperty("title", history.getTitle());
        return new com.google.gson.Gson().fromJson(title, MediaItem3.class);
    }

    /** A stream row's channel, as the row and the home's card load it. */
    public static Observable<MediaItem3> details(network.ApiService service, String code, History history) {
        return service.getStreamShow(history.getId(), code);
    }

    void openDetails(History history) {
        disposables.add(details(mediaRepository.apiService, mediaRepository.settingsManager.getSettings().code, history)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> CategoryMediaAdapter.openDetails(context, media),
                        error -> ViewUtils.showToast(context, error.getMessage())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        historyAdapter.disposables.clear();
        binding = null;
    }
}
