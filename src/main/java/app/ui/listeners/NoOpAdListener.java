/*
 * Google Mobile Ads listener whose only override, the load-failure callback, is empty, so a failed
 * load is ignored.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class NoOpAdListener
        extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError error) {
    }
}
