/*
 * Receives the ad network's banner-loaded callback and only reads the activity's static instance
 * count; it changes no state.
 */
package app.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        int index = SerieDetailsActivity.instanceCount;
    }
}
