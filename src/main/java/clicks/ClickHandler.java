package clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import app.ui.callbacks2.MediaListAdapter;
import dispatch.KindClickListener;
import media.MediaItem3;

/**
 * Click of a row of MediaListAdapter. Kind 4, the only kind that adapter builds, opens the anime's
 * screen with the row's title under the "movie" extra.
 */
public final class ClickHandler extends KindClickListener {
    public ClickHandler(int kind, MediaListAdapter.RowViewHolder holder, MediaItem3 item) {
        super(kind, holder, item);
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            Context context = ((MediaListAdapter.RowViewHolder) target).outer.context;
            Intent intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", (MediaItem3) item);
            context.startActivity(intent);
        }
    }
}
