/*
 * Shows one tile per CategoryItem with the item's name. A click builds an ItemsFragment for that
 * item's id and asks the hosting activity, cast to BaseActivity, to swap it in. items, activity,
 * sessionData and pagedAdapter are public and set from outside; activity must be set before any
 * tile is clicked.
 */
package screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.SessionData;
import databinding.ItemBinding;
import entries.CategoryItem;
import listing.PagedItemsAdapter;

/**
 * The category tiles of CategoriesFragment: one tile with the category name per item. The
 * observer that fills items also sets activity, sessionData and pagedAdapter before rebinding.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.TileHolder> {
    public List<CategoryItem> items = new ArrayList<>();
    public FragmentActivity activity;
    public SessionData sessionData;
    public PagedItemsAdapter pagedAdapter;

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        // The item is captured at each bind, so a recycled holder gets a new click listener for
        // its new item.
        CategoryItem item = items.get(position);
        holder.binding.title.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            // A tile opens the titles of its network.
            ItemsFragment titles = new ItemsFragment();
            // networkId has to be set before the fragment is shown, since ItemsFragment reads it
            // in onCreateView to choose the network.
            titles.networkId = item.getId();
            ((com.welredor.app.ui.base.BaseActivity) activity).replaceFragment(titles, ItemsFragment.class.getSimpleName());
        });
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        final ItemBinding binding;

        TileHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
