/*
 * Shows the titles of a category in a grid and opens a title's details screen on tap. setItems
 * swaps the whole list and redraws it; each bind loads the poster, shows the title or the name,
 * and sets a click listener that calls openDetails. openDetails maps the title's type to a details
 * activity class name through detailsActivity and starts it by name, passing the title as an
 * extra; an unknown type does nothing.
 */
package browse;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem3;
import utils.ViewUtils;

/**
 * Grid of the titles of the category picked in CategoriesFragment. A tap opens the title's
 * details screen, chosen by its type, with the title in the "movie" extra.
 */
public final class CategoryMediaAdapter extends RecyclerView.Adapter<CategoryMediaAdapter.MediaViewHolder> {
    public final Context context;
    /**
     * Starts empty; setItems may replace it with null, which getItemCount counts as zero rows.
     */
    public List<MediaItem3> items = new ArrayList<>();

    public CategoryMediaAdapter(Context context) {
        this.context = context;
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView titleView;

        public MediaViewHolder(View view) {
            super(view);
            this.poster = view.findViewById(R.id.item_movie_image);
            this.titleView = view.findViewById(R.id.movietitle);
        }
    }

    public void setItems(List<MediaItem3> items) {
        this.items = items;
        // The whole list is replaced without a diff, so every row is redrawn.
        notifyDataSetChanged();
    }

    /** Details screen of each type; a type without one opens nothing. */
    static String detailsActivity(String type) {
        // Comparing from the literal side keeps a null type safe: it matches nothing and returns
        // null.
        if ("movie".equals(type)) {
            return "com.welredor.app.ui.moviedetails.MovieDetailsActivity";
        } else if ("serie".equals(type)) {
            return "com.welredor.app.ui.seriedetails.SerieDetailsActivity";
        } else if ("anime".equals(type)) {
            return "com.welredor.app.ui.animes.AnimeDetailsActivity";
        } else if ("streaming".equals(type)) {
            return "com.welredor.app.ui.streaming.StreamingetailsActivity";
        }
        return null;
    }

    /** Opens the details screen of the title's type with the title in the "movie" extra. */
    public static void openDetails(Context context, MediaItem3 item) {
        String activity = detailsActivity(item.getType());
        if (activity != null) {
            // setClassName resolves the activity by its full name within the context's package, so
            // these strings must match the declared activity classes exactly.
            Intent intent = new Intent().setClassName(context, activity);
            intent.putExtra(ViewUtils.EXTRA_MEDIA, item);
            context.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView attaches rows itself.
        return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaItem3 item = items.get(position);
        ViewUtils.loadImage(context, holder.poster, item.getPosterPath());
        // Titles without a title, for example a series carrying only a name, fall back to the
        // name.
        holder.titleView.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        // Reset on every bind because holders are recycled; the lambda captures the item of this
        // position.
        holder.itemView.setOnClickListener(v -> openDetails(context, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
