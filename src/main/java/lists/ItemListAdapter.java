/*
 * Shows any list of objects as plain text rows in a RecyclerView. The caller hands a list to
 * submitItems, which copies it and redraws every row, and each row then prints one element's
 * String.valueOf in a bare TextView.
 */
package lists;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A simple list of items, each shown by its text; a new list replaces the shown one. */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemHolder> {

    /**
     * The adapter's own copy, so later changes to the caller's list show only after the next
     * submitItems.
     */
    private final List<Object> items = new ArrayList<>();

    public void submitItems(List<?> newItems) {
        items.clear();
        // A null list empties the adapter, so getItemCount returns 0.
        if (newItems != null) {
            items.addAll(newItems);
        }
        // Redraws every row, because a whole list replaced the old one and no per-item change is
        // known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is a bare TextView built in code, with no layout to inflate.
        return new ItemHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // String.valueOf prints "null" for a null element, so the bind does not throw.
        holder.text.setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ItemHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
