package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * An AdMob interstitial before a step: shown in the context (an Activity) once loaded, and the
 * step runs when it is dismissed. A load or show failure runs nothing.
 */
public class AdmobInterstitialStep extends InterstitialAdLoadCallback {
    private final Context context;
    private final Runnable step;

    public AdmobInterstitialStep(Context context, Runnable step) {
        this.context = context;
        this.step = step;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                step.run();
            }
        });
        interstitialAd.show((Activity) context);
    }
}
