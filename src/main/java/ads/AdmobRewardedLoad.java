package ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads an AdMob rewarded ad for a screen that shows it later: the loaded ad is handed to the
 * screen's holder, a load failure hands it null.
 */
public final class AdmobRewardedLoad extends RewardedAdLoadCallback {
    private final Consumer<RewardedAd> holder;

    private AdmobRewardedLoad(Consumer<RewardedAd> holder) {
        this.holder = holder;
    }

    public static void load(Context context, String unitId, Consumer<RewardedAd> holder) {
        RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new AdmobRewardedLoad(holder));
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        holder.accept(rewardedAd);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        holder.accept(null);
    }
}
