package details;

import com.appnext.core.callbacks.OnAdError;

/** The error event of the series screen's Appnext rewarded video: nothing to do, only the close plays. */
public final class SerieAdErrorCallback implements OnAdError {
    @Override
    public void adError(String error) {
    }
}
