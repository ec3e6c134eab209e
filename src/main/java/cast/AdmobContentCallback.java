package cast;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Screen events of a cast section's AdMob rewarded ad: a shown ad cannot be shown again, so the
 * section's ad is dropped once it is dismissed.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final CastSection.CastHolder holder;

    public AdmobContentCallback(CastSection.CastHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.this$0.rewardedAd = null;
    }
}
