package com.welredor.app.details;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.ui.casts.CastDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import credits.CastMember;

/** J59: the cast screen's icons open the member's Twitter and Instagram pages; a missing id is said so. */
@RunWith(RobolectricTestRunner.class)
public class CastSocialLinksTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    @Test
    public void iconsOpenTheMembersPagesOrSayNoneIsKnown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class)
                .putExtra("cast", new Gson().fromJson("{\"id\":1,\"name\":\"Ada Marsh\"}", CastMember.class));
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE
                && shadowOf(activity.binding.castImage).getOnClickListener() != null);

        activity.binding.castImage.performClick();
        Intent twitter = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/adamarsh", twitter.getDataString());

        activity.binding.buttonFilmography.performClick();
        assertEquals("https://www.instagram.com/adamarsh", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.binding.buttonBiography.performClick();
        assertEquals("No Facebook Found", ShadowToast.getTextOfLatestToast());
    }
}
