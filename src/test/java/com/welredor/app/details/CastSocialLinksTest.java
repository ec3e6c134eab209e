/*
 * Opens the cast member's screen from the home's cast row and taps its three icons in turn. The
 * image and the filmography button each start a VIEW intent for one of the member's social pages.
 * The biography button, for which no id is known, only shows a toast. Each started activity is
 * read from the shadow once, so the order of taps and reads must match.
 */
package com.welredor.app.details;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.ui.casts.CastDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opened from the home's cast card, the cast screen's icons open the member's Twitter and Instagram pages; a missing id is said so. */
@RunWith(RobolectricTestRunner.class)
public class CastSocialLinksTest {
    /**
     * The backend rule provides settings and a verified state, which the home's cast row needs.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void iconsOpenTheMembersPagesOrSayNoneIsKnown() throws Exception {
        CastDetailsActivity activity = FromHome.open(R.id.casters_list, CastDetailsActivity.class);
        // The click listener is attached only after the details have loaded, so the wait covers
        // both the visible content and the listener. A tap made earlier could find no listener at
        // all.
        TestBackend.await(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE
                && shadowOf(activity.binding.castImage).getOnClickListener() != null);

        activity.binding.castImage.performClick();
        Intent twitter = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/adamarsh", twitter.getDataString());

        // Going by the assertion rather than the id, this button opens the second social page.
        activity.binding.buttonFilmography.performClick();
        assertEquals("https://www.instagram.com/adamarsh", shadowOf(activity).getNextStartedActivity().getDataString());

        // With no id for the third page, the test expects a toast instead of a started activity.
        activity.binding.buttonBiography.performClick();
        assertEquals("No Facebook Found", ShadowToast.getTextOfLatestToast());
    }
}
