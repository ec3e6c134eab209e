/*
 * Checks that, with native ads switched on in the rule's seed settings, the anime screen opened
 * from the home fills its ad container. It waits until the container has a child, then requires
 * exactly one NativeAdView and a non-null admobNativeAd field.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the AdMob native ad enabled, the anime screen (from the home's anime row) shows the loaded ad in its container. */
@RunWith(RobolectricTestRunner.class)
public class AnimeNativeAdTest {
    @Rule
    public final TestBackend backend = new TestBackend()
            .withSeedSettings("{\"admob_native_enabled\":1,\"admob_native_unit_id\":\"anime-native\"}").withVerified();

    @Test
    public void enabledAdmobNativeAdIsShownOnTheAnimeScreen() throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        TestBackend.await(() -> activity.binding.adViewContainer.getChildCount() > 0);

        // Exactly one child is required, so a second load that added another view would fail here.
        assertEquals(1, activity.binding.adViewContainer.getChildCount());
        assertTrue(activity.binding.adViewContainer.getChildAt(0) instanceof NativeAdView);
        assertNotNull(activity.admobNativeAd);
    }
}
