package lists;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import app.ui.listeners.ActionClickListener;
import entities.MediaEntity;
import io.reactivex.disposables.CompositeDisposable;
import library.LibraryRowHolder;
import managers.AuthManager;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * Adapter (despite its name) of the local favourites shown by SelectableListFragment. The
 * observer fills items, activity and listener and then calls notifyDataSetChanged.
 */
public final class FavoritesFragment extends RecyclerView.Adapter<FavoritesFragment.FavoritesHolder> {
    public List<MediaEntity> items = new ArrayList<>();
    public Activity activity;
    /** The fragment showing this list; its view model removes the favourites. */
    public SelectableListFragment listener;
    /** What a row's removal dialog reads (set by the list when it makes the adapter). */
    public Context context;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public MediaRepository mediaRepository;
    /** Local removals run here. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final class FavoritesHolder extends LibraryRowHolder {
        public static final int DEFAULT_TYPE = 0;
        public final SelectableListFragment owner;
        /** The list (this adapter); fragment and outer are its names in the removal listeners. */
        public final FavoritesFragment fragment = FavoritesFragment.this;
        public final FavoritesFragment outer = FavoritesFragment.this;

        public FavoritesHolder(View view) {
            super(view);
            this.owner = FavoritesFragment.this.listener;
        }

        void bind(MediaEntity entity) {
            ViewUtils.loadImage(activity, poster, entity.getPosterPath());
            title.setText(entity.getTitle());
            // The remove button asks first (ActionClickListener 8); the confirmed title leaves the favourites.
            removeButton.setOnClickListener(new ActionClickListener(8, this, entity));
        }
    }

    @NonNull
    @Override
    public FavoritesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoritesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoritesHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
