package details;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem3;
import qb.ItemPopularCastersBinding;
import utils.ViewUtils;

/**
 * The row of titles under a movie's details (the SourceList of MovieDetailViewModel.movieState):
 * poster and title; a tap opens that title's details screen (the movie screen unless another is given).
 */
public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {
    public List<MediaItem3> items = new ArrayList<>();
    /** The details screen a tap opens. */
    private final Class<? extends Activity> screen;

    public SourceAdapter() {
        this(MovieDetailsActivity.class);
    }

    public SourceAdapter(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    /** Shows items (the SourceList of a details screen) in place of the current ones. */
    public void setup(List<MediaItem3> items, Activity activity, int orientation, int options) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceViewHolder(ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        MediaItem3 item = items.get(position);
        holder.binding.name.setText(item.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.image, item.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), screen);
            intent.putExtra("movie", item);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class SourceViewHolder extends RecyclerView.ViewHolder {
        final ItemPopularCastersBinding binding;

        SourceViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
