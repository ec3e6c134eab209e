package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import media.MediaItem3;
import utils.ViewUtils;

/**
 * Click on an anime card of a home row (kind 5, ContentAdapter): opens the anime's details screen
 * with the item.
 */
public final class AnimeClickListener implements View.OnClickListener {
    static final String ANIME_DETAILS = "com.welredor.app.ui.animes.AnimeDetailsActivity";

    public final int kind;
    public final Object holder;
    public final MediaItem3 item;

    public AnimeClickListener(int kind, Object holder, MediaItem3 item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent().setClassName(view.getContext(), ANIME_DETAILS);
        intent.putExtra(ViewUtils.EXTRA_MEDIA, item);
        view.getContext().startActivity(intent);
    }
}
