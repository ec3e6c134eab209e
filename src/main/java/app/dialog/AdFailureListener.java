/*
 * Ignores ad load failures: onAdFailedToLoad overrides AdListener with an empty body.
 */
package app.dialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
