package details;

import com.appnext.core.callbacks.OnAdClicked;

/** The click event of the series screen's Appnext rewarded video: nothing to do, only the close plays. */
public final class SerieAdClickedCallback implements OnAdClicked {
    @Override
    public void adClicked() {
    }
}
