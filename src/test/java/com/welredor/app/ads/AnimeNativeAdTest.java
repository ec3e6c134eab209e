package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem3;

/** J11 (anime part): with the AdMob native ad enabled, the anime screen shows the loaded ad in its container. */
@RunWith(RobolectricTestRunner.class)
public class AnimeNativeAdTest {
    @Rule
    public final TestBackend backend = new TestBackend()
            .withSeedSettings("{\"admob_native_enabled\":1,\"admob_native_unit_id\":\"anime-native\"}").withVerified();

    @Test
    public void enabledAdmobNativeAdIsShownOnTheAnimeScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"201\",\"name\":\"Lantern Fox\",\"type\":\"anime\"}", MediaItem3.class));
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.adViewContainer.getChildCount() > 0);

        assertEquals(1, activity.binding.adViewContainer.getChildCount());
        assertTrue(activity.binding.adViewContainer.getChildAt(0) instanceof NativeAdView);
        assertNotNull(activity.admobNativeAd);
    }
}
