/*
 * Shows the same long-press toast for movie rows, but with the item's name, through the movie
 * holder's adapter context.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import media.MediaItem3;

public final class ToastOnLongClickListener2 implements View.OnLongClickListener {
    public final MediaItem3 item;
    public final MovieAdapter.MovieViewHolder holder;

    public ToastOnLongClickListener2(MovieAdapter.MovieViewHolder holder, MediaItem3 item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * false leaves the long press unconsumed, and the "" prefix turns a null name into "null".
     */
    public final boolean onLongClick(View view) {
        Toast.makeText(this.holder.adapter.context, "" + this.item.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
