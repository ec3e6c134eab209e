/*
 * Shows the long-pressed item's name in a short toast, taking the context from the adapter that
 * owns the given holder; kind tells which holder type that is.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem3;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Only its name is read, when the long press happens.
     */
    public final MediaItem3 item;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, MediaItem3 item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        MediaItem3 item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        // Kind 0 expects an EpisodeListAdapter.EpisodeViewHolder and any other value a
        // MediaAdapter.MediaViewHolder; a mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                String trim = item.getName();
                // Duration 0 is Toast.LENGTH_SHORT; joining with an empty string turns a null name
                // into the text "null".
                Toast.makeText(((EpisodeListAdapter.EpisodeViewHolder) holder).adapter.context, "" + trim, 0).show();
                // Returning false leaves the long press unconsumed, so the framework may still run
                // its own long-click handling.
                return false;
            }

            default: {
                String trim = item.getName();
                Toast.makeText(((MediaAdapter.MediaViewHolder) holder).adapter.context, "" + trim, 0).show();
                return false;
            }
        }
    }
}
