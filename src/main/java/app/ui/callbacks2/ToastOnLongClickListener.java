/*
 * On a long press, shows the item's title as a short toast, using the top-ten adapter's context.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import media.MediaItem3;

public final class ToastOnLongClickListener implements View.OnLongClickListener {
    public final TopTenAdapter.ViewHolder holder;
    
    public final MediaItem3 item;

    public ToastOnLongClickListener(TopTenAdapter.ViewHolder holder, MediaItem3 item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * Returning false leaves the long press unconsumed, so other long-click handling can still
     * run.
     */
    public final boolean onLongClick(View view) {
        // Prefixing "" turns a null title into the text "null".
        Toast.makeText(this.holder.adapter.context, "" + this.item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
