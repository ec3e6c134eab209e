package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;

/**
 * Tap on a title card of a row: opens the details screen the title's type names ("anime",
 * "serie" or "movie") with the title in the "movie" extra; any other type does nothing.
 */
public final class MediaOpenClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemViewHolder holder;
    public final MediaItem3 item;

    public MediaOpenClickListener(ItemAdapter.ItemViewHolder holder, MediaItem3 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Class<?> screen;
        if ("anime".equals(item.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("serie".equals(item.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("movie".equals(item.getType())) {
            screen = MovieDetailsActivity.class;
        } else {
            return;
        }
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", item);
        context.startActivity(intent);
    }
}
