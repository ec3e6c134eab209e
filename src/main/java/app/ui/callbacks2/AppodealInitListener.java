/*
 * Appodeal initialization callback that reads DetailFragment.DetailSourceListener.viewType when
 * the SDK finishes, without looking at the reported initialization errors.
 */
package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List initializationErrors) {
        final int startCount = DetailFragment.DetailSourceListener.viewType;
    }

}
