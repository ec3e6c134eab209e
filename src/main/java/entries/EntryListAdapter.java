/*
 * Shows each JsonEntry on Android's built-in simple_list_item_1 row. The holder caches the text1
 * view, so binding only sets text and never searches the row again.
 */
package entries;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of an entry list: one line with each entry's name. items and activity are set by the
 * list's observer before notifyDataSetChanged().
 */
public final class EntryListAdapter extends RecyclerView.Adapter<EntryListAdapter.EntryViewHolder> {
    public List<JsonEntry> items;
    public Activity activity;

    static final class EntryViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        EntryViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public EntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the activity, when it is set, gives rows the activity's theme. Otherwise
        // the RecyclerView parent's context is used.
        View view = LayoutInflater.from(activity != null ? activity : parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new EntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EntryViewHolder holder, int position) {
        // The shown name is the entry's JSON "lang" value. RecyclerView binds only positions below
        // getItemCount, so items is not null here.
        holder.nameView.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before the observer assigns items.
        return items == null ? 0 : items.size();
    }
}
