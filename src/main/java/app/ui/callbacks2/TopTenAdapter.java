/*
 * Binds a ranked list of MediaItem3 entries, numbering rows from 1. Each row gets click and
 * long-click handlers chosen by the item's type string, with anime, movie and series rows each
 * getting their own pair. An unknown type leaves the title, rank and listeners as the recycled
 * view last had them. The premium badge, rating and poster are bound for every row. Context and
 * items are set from outside, and a null list shows zero rows.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.List;

import app.ui.listeners.ActionListener;
import app.ui.listeners.DispatchClickListener;
import utils.ViewUtils;
import bindings.ItemTopTenBinding;
import media.MediaItem3;

public final class TopTenAdapter extends RecyclerView.Adapter<TopTenAdapter.ViewHolder> {
    public Context context;
    public List<MediaItem3> items;



    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TopTenAdapter outer = TopTenAdapter.this;
        public final ItemTopTenBinding binding;
        public static final int VIEW_TYPE = 0;
        // Owning adapter, read by the item listeners
        public final TopTenAdapter adapter = TopTenAdapter.this;

        public ViewHolder(ItemTopTenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    public final TopTenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching to RecyclerView, which adds the row view itself.
        ItemTopTenBinding binding = ItemTopTenBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    public final void onBindViewHolder(@NonNull TopTenAdapter.ViewHolder holder, int position) {
        // Reads the list through the holder's adapter, which is this same adapter.
        TopTenAdapter adapter = holder.adapter;
        MediaItem3 item = adapter.items.get(position);
        if (item.getLabel() != null) {
            holder.binding.labelText.setText(item.getLabel());
            holder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.labelText.setVisibility(View.GONE);
        }
        // -1 marks an unknown type and lands in the default branch of the second switch.
        int typeIndex = -1;
        String itemType = item.getType();

        // The hash picks a case and equals confirms it, so a different string with the same hash
        // stays at -1. getType must not return null, or hashCode throws NullPointerException.
        switch (itemType.hashCode()) {
            case 92962932:
                if (itemType.equals("anime")) {
                    typeIndex = 0;
                }
                break;
            case 104087344:
                if (itemType.equals("movie")) {
                    typeIndex = 1;
                }
                break;
            case 109326716:
                if (itemType.equals("serie")) {
                    typeIndex = 2;
                }
                break;
            default:
                break;
        }

        switch (typeIndex) {
            case 0:
                holder.binding.titleText.setText(item.getTitle());
                // The rank is one-based: position 0 shows "1" and position 9 shows "10".
                String animeRank = "" + (position + 1);
                holder.binding.rankText.setText(animeRank);
                // Anime rows show the title in a toast on a long press.
                holder.binding.rootLayout.setOnLongClickListener(new ToastOnLongClickListener(holder, item));
                holder.binding.rootLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(9, holder, item));
                break;
            case 1:
                holder.binding.titleText.setText(item.getTitle());
                String movieRank = "" + (position + 1);
                holder.binding.rankText.setText(movieRank);
                // Movie rows use MediaLongClickListener with mode 0 for long presses and code 5
                // for clicks.
                holder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(holder, item, 0));
                holder.binding.rootLayout.setOnClickListener(new DispatchClickListener(5, holder, item));
                break;
            case 2:
                holder.binding.titleText.setText(item.getTitle());
                String serieRank = "" + (position + 1);
                holder.binding.rankText.setText(serieRank);
                // Series rows use TitleLongClickListener for long presses and code 6 for clicks.
                holder.binding.rootLayout.setOnLongClickListener(new TitleLongClickListener(holder, item));
                holder.binding.rootLayout.setOnClickListener(new ActionListener(6, holder, item));
                break;
            default:
                break;
        }

        // Only a premium value of exactly 1 shows the badge.
        if (item.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility((View.GONE));
        }
        // Halved for the bar: 9.0 gives 4.5 stars, while the text reads "9.0".
        float rating = item.getVoteAverage() / 2.0F;
        holder.binding.ratingBar.setRating(rating);
        String ratingText = String.valueOf(item.getVoteAverage());
        holder.binding.ratingText.setText(ratingText);
        ViewUtils.loadImage(adapter.context, holder.binding.posterImage, item.getPosterPath());
    }
}
