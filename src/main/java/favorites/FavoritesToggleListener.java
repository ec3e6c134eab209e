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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Adapter of the account's favourite movies (FavoritesFragment). A tap opens the movie; the
 * remove button takes it off the favourites on the server and reloads the list. The observer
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
        holder.removeButton.setOnClickListener(v -> fragment.disposables.add(fragment.authRepository.apiService
                .removeMovieFromFavorites(movie.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> fragment.loadFavorites(), error -> ViewUtils.showToast(activity, error.getMessage()))));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
