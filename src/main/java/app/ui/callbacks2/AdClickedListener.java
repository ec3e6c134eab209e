/*
 * Appnext ad-click callback that stores an integer kind and does nothing when an ad is clicked.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    public final int kind;

    public AdClickedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
        // Ad clicks need no handling here.
    }
}
