/*
 * Shows the media item's subtitle as a short toast on a long click. The context comes from the
 * adapter of the view holder, whose class is chosen by type: 0 MediaListAdapter.RowViewHolder, 1
 * ContentAdapter.ItemHolder, 2 MediaListAdapter2.MediaViewHolder, and any other value
 * PinnedAdapter.PinnedViewHolder.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem3;

public final class SubtitleToastLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem3 item;

    public SubtitleToastLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem3 mediaItem3, int i) {
        type = i;
        holder = viewHolder;
        item = mediaItem3;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = type;
        RecyclerView.ViewHolder vh = holder;
        MediaItem3 mediaItem3 = item;

        // A type that does not match the holder's real class throws ClassCastException. Every
        // branch returns false, so the long click stays unconsumed.
        switch (i) {
            case 0: {
                Toast.makeText(((MediaListAdapter.RowViewHolder)vh).adapter.context, "" + mediaItem3.getSubtitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            case 1: {
                Toast.makeText(((ContentAdapter.ItemHolder)vh).adapter.context, "" + mediaItem3.getSubtitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            case 2: {
                Toast.makeText(((MediaListAdapter2.MediaViewHolder)vh).adapter.context, "" + mediaItem3.getSubtitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                Toast.makeText(((PinnedAdapter.PinnedViewHolder)vh).adapter.context, "" + mediaItem3.getSubtitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
