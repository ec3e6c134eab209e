/*
 * Shows a short toast with the media item's title or subtitle when a row is long-pressed. For
 * types 0, 1 and the default, it casts the holder to a type-specific class and uses that adapter's
 * context. Type 2 uses the item view's own context instead.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem3;

public final class TitleToastLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem3 item;

    public TitleToastLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem3 mediaItem3, int i) {
        type = i;
        holder = viewHolder;
        item = mediaItem3;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = type;
        MediaItem3 mediaItem3 = item;
        RecyclerView.ViewHolder vh = holder;

        // Types 0 to 2 toast the title; every other value toasts the subtitle.
        // Returning false leaves the long click unconsumed.
        switch (i) {
            case 0: {
                // The type must match the holder's class, or the cast throws ClassCastException.
                Toast.makeText(((MediaListAdapter.RowViewHolder)vh).adapter.context, "" + mediaItem3.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            case 1: {
                Toast.makeText(((ContentAdapter.ItemHolder)vh).adapter.context, "" + mediaItem3.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            case 2: {
                // The media rows of MediaListAdapter2 and MediaAdapter both take kind 2.
                Toast.makeText(vh.itemView.getContext(), "" + mediaItem3.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                // No return in this branch; control falls out of the switch to the shared return
                // false below.
                Toast.makeText(((PinnedAdapter.PinnedViewHolder)vh).adapter.context, "" + mediaItem3.getSubtitle(), Toast.LENGTH_SHORT).show();

            }
        }
        return false;
    }
}
