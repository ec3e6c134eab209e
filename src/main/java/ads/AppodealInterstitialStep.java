package ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

/**
 * An Appodeal interstitial before a step: shown in the context (an Activity) once loaded, and the
 * step runs when it closes. Failures run nothing.
 */
public class AppodealInterstitialStep implements InterstitialCallbacks {
    private final Context context;
    private final Runnable step;

    public AppodealInterstitialStep(Context context, Runnable step) {
        this.context = context;
        this.step = step;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((Activity) context, 3);
    }

    @Override
    public void onInterstitialClosed() {
        step.run();
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
