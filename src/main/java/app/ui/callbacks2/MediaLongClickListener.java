/*
 * Long-click handler that shows the item's name in a short toast and returns false, so the long
 * click is reported as not consumed.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem3;

public final class MediaLongClickListener implements View.OnLongClickListener {

    public final RecyclerView.ViewHolder holder;
    public final MediaItem3 item;
    public final int mode;

    @Override
    public final boolean onLongClick(View view) {
        boolean result;
        int number = mode;
        // Mode 0 needs a TopTenAdapter holder and shows the display name. Any other mode needs a
        // MovieAdapter holder (its anime rows) and shows the title.
        switch (number) {
            case 0:
                // The cast throws ClassCastException if the holder does not match the mode.
                TopTenAdapter.ViewHolder holder2 = (TopTenAdapter.ViewHolder) holder;
                // The "" prefix turns a null name into the text "null"; 0 is the short toast
                // duration.
                Toast.makeText(holder2.outer.context, "" + item.getDisplayName(), 0).show();
                result = false;
                break;
            default:
                MovieAdapter.MovieViewHolder holder1 = (MovieAdapter.MovieViewHolder) holder;
                Toast.makeText(holder1.outer.context, "" + item.getTitle(), 0).show();
                result = false;
        }
        return result;
    }

    public MediaLongClickListener(RecyclerView.ViewHolder holder, MediaItem3 item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

}
