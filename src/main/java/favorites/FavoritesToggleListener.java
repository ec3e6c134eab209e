package favorites;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import browse.CategoryMediaAdapter;
import listeners.ActionClickListener;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Adapter of the account's favourite movies (FavoritesFragment). A tap opens the movie; the
 * remove button asks, then takes it off the favourites on the server and reloads the list. The observer
 * fills items, activity and fragment and then calls notifyDataSetChanged.
 */
public final class FavoritesToggleListener extends RecyclerView.Adapter<FavoritesToggleListener.FavoriteViewHolder> {
    public List<MediaItem3> items = new ArrayList<>();
    public Activity activity;
    public FavoritesFragment fragment;

    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final ImageButton removeButton;

        public FavoriteViewHolder(View view) {
            super(view);
            this.poster = view.findViewById(R.id.item_movie_image);
            this.title = view.findViewById(R.id.movietitle);
            this.removeButton = view.findViewById(R.id.removeButton);
        }
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        MediaItem3 movie = items.get(position);
        ViewUtils.loadImage(activity, holder.poster, movie.getPosterPath());
        holder.title.setText(movie.getTitle());
        holder.itemView.setOnClickListener(v -> CategoryMediaAdapter.openDetails(activity, movie));
        // The remove button asks first (listeners.ActionClickListener 7); the confirmed title leaves
        // the account's favourites and the list reloads.
        holder.removeButton.setOnClickListener(new ActionClickListener(7, new FavoritesPresenter.SettingsDialogHandler(fragment.presenter), movie));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
