package app.callbacks;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem3 serie;

    public ToolbarScrollListener(SerieDetailsActivity activity, MediaItem3 serie) {
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public final void onScrollChanged() {
        int sy = this.activity.binding.scrollView.getScrollY();
        int scrollColor = Color.parseColor("#E6070707");
        // Below 256 the alpha is 0xE6 scaled by sy / 255, e.g. sy 128 gives 0x73070707. From 256
        // on, the title shows and the full 0xE6 alpha is used.
        if (sy < 256) {
            this.activity.binding.toolbarTitle.setText("");
            this.activity.binding.toolbarTitle.setVisibility(View.GONE);
            // Scale the alpha of the toolbar background by the scroll offset
            scrollColor = ((Color.alpha(scrollColor) * sy / 255) << 24) | (scrollColor & 16777215);
        } else {
            this.activity.binding.toolbarTitle.setText(this.serie.getName());
            this.activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        this.activity.binding.toolbar.setBackgroundColor(scrollColor);
    }
}
