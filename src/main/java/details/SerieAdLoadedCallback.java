package details;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** The load event of the series screen's Appnext rewarded video: nothing to do, only the close plays. */
public final class SerieAdLoadedCallback implements OnAdLoaded {
    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
