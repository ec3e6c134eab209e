/*
 * Long-click handler for a TopTenAdapter row that shows the item's title in a short toast and
 * returns false, leaving the long click unconsumed.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import media.MediaItem3;

public final class TitleLongClickListener implements View.OnLongClickListener {

    public final TopTenAdapter.ViewHolder holder;
    public final MediaItem3 item;

    @Override
    public final boolean onLongClick(View view) {
        // The "" prefix turns a null title into the text "null".
        Toast.makeText(holder.outer.context, "" + item.getTitle(), 0).show();
        return false;
    }

    public TitleLongClickListener(TopTenAdapter.ViewHolder holder, MediaItem3 item) {
        this.holder = holder;
        this.item = item;
    }


}
