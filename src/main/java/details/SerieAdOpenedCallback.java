package details;

import com.appnext.core.callbacks.OnAdOpened;

/** The open event of the series screen's Appnext rewarded video: nothing to do, only the close plays. */
public final class SerieAdOpenedCallback implements OnAdOpened {
    @Override
    public void adOpened() {
    }
}
