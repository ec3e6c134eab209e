package ad;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener{

    private final MovieDetailsActivity activity;
    private final MediaItem3 mediaItem;

    public ScrollColorListener(MovieDetailsActivity activity, MediaItem3 mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onScrollChanged() {
            int yMargin = activity.binding.scrollView.getScrollY();
            // The base colour is a near-black whose alpha byte is 0xE6.
            int color = Color.parseColor("#E6070707");
            if (yMargin < 256) {
                // Fade the toolbar in: the scroll offset scales the alpha byte
                int rgb = 0x00ffffff;
                // At an offset of 100 (0x64), the alpha becomes 0xE6 * 100 / 255 = 0x5A, and at 255
                // it reaches 0xE6. From 256 on, the base colour is used unchanged and the subtitle
                // appears.
                int shiftMask = (Color.alpha(color) * yMargin / 255) << 24;
                color = shiftMask | (color & rgb);
                activity.binding.subtitleText.setText("");
                activity.binding.subtitleText.setVisibility(View.GONE);
            } else {
                activity.binding.subtitleText.setText(mediaItem.getTitle());
                activity.binding.subtitleText.setVisibility(View.VISIBLE);
            }

            activity.binding.toolbar.setBackgroundColor(color);
    }
}
