package favorites;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import browse.CategoryMediaAdapter;
import library.LibraryRowHolder;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Rows of an account favourites list (FavoriteListFragment): poster and title; a tap opens the
 * title, the remove button does what the subclass gives. The list's observer fills items and
 * activity (and fragment, for movies) and then calls notifyDataSetChanged.
 */
public abstract class FavoriteListAdapter<F> extends RecyclerView.Adapter<LibraryRowHolder> {
    public List<MediaItem3> items = new ArrayList<>();
    public Activity activity;
    public F fragment;

    /** The row's title text. */
    abstract String titleOf(MediaItem3 media);

    /** What the row's remove button does. */
    abstract View.OnClickListener removeListener(MediaItem3 media);

    @NonNull
    @Override
    public LibraryRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LibraryRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryRowHolder holder, int position) {
        MediaItem3 media = items.get(position);
        ViewUtils.loadImage(activity, holder.poster, media.getPosterPath());
        holder.title.setText(titleOf(media));
        holder.itemView.setOnClickListener(v -> CategoryMediaAdapter.openDetails(activity, media));
        holder.removeButton.setOnClickListener(removeListener(media));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
