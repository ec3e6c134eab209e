package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of animes; a tap on a row (ClickDispatcher kind 1) opens the anime's details screen from
 * the adapter's context.
 */
public class AnimeListAdapter {
    public final Context context;

    public AnimeListAdapter(Context context) {
        this.context = context;
    }

    /** One anime row; this$0 is the adapter that lists it. */
    public static final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final AnimeListAdapter this$0;

        public AnimeViewHolder(AnimeListAdapter adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
        }
    }
}
