package app.dialog;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    public final CommentsFragment fragment;

    @Override
    public final void onScrollChanged() {
        CommentsFragment fragment = this.fragment;
        int scrollY = fragment.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // Below 256 the colour's alpha is scaled by the scroll offset. At 0 the overlay is
        // clear; from 255 on it is the full colour.
        fragment.binding.headerBinding.overlay.setBackgroundColor(scrollY < 256 ? (Color.alpha(parseColor) * scrollY / 255) << 24 | (parseColor & 16777215) : parseColor);
    }

    public ScrollColorListener(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }
}
