package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem3;

/**
 * Long press on an anime row: toasts the title. Kind 3 is a pinned row (PinnedAdapter). The long
 * click is not consumed.
 */
public final class AnimeLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MediaItem3 item;
    public final int kind;

    public AnimeLongClickListener(RecyclerView.ViewHolder holder, MediaItem3 item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(((PinnedAdapter.PinnedViewHolder) holder).adapter.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
