/*
 * RecyclerView adapter that lists JsonEntry items by name. Each row's title shows the entry name
 * and gets an ItemClickHandler that carries the holder, the entry, and the entry's type, name and
 * url. The list is a public field set from outside; getItemCount treats a null list as empty, so
 * the adapter can be attached before data arrives.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.listeners.ItemClickHandler;
import databinding.ItemBinding;
import entries.JsonEntry;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    public List<JsonEntry> items;
    public Context context;
    public ItemClickListener listener;
    public String category;
    public ItemLoadCallback callback;

    @Override
    public int getItemCount() {
        List<JsonEntry> list = this.items;
        if (list != null) {
            return list.size();
        }
        // A null list yields zero rows, so onBindViewHolder is never called and never dereferences
        // it.
        return 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position is below getItemCount, so it is within the list whenever binding happens.
        JsonEntry entry = this.items.get(position);
        String url = entry.getUrl();
        String name = entry.getName();
        String type = entry.getType();
        ItemBinding itemBinding = holder.binding;
        itemBinding.title.setText(entry.getName());
        // The type, name and url are read once at bind time and captured in the handler for that
        // row.
        itemBinding.title.setOnClickListener(new ItemClickHandler(holder, entry, type, name, url, 2));
    }

    public ItemListAdapter() {
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final static int viewType = 0;
        public final ItemBinding binding;
        public final ItemListAdapter adapter = ItemListAdapter.this, this$0 = ItemListAdapter.this;

        public ItemViewHolder(final ItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
