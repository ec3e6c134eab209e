package app.ui.listeners;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import media.MediaItem3;

public final class ScrollTintListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem3 anime;

    public ScrollTintListener(AnimeDetailsActivity activity, MediaItem3 movieItem) {
        this.activity = activity;
        this.anime = movieItem;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity activity = this.activity;
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // Below 256 the parsed alpha 0xE6 is scaled by scrollY / 255: scrollY 200 (0xC8) gives
        // alpha 0xB4, and 0 gives a transparent toolbar.
        if (scrollY < 256) {
            // the scroll offset scales the alpha of the toolbar background
            color = (Color.alpha(color) * scrollY / 255) << 24 | (color & 16777215);
            activity.binding.toolbarTitle.setText("");
            // 8 is View.GONE; 0 below is View.VISIBLE.
            activity.binding.toolbarTitle.setVisibility(8);
        } else {
            activity.binding.toolbarTitle.setText(this.anime.getName());
            activity.binding.toolbarTitle.setVisibility(0);
        }

        activity.binding.toolbar.setBackgroundColor(color);
    }
}
