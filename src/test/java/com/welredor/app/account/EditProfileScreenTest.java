/*
 * With profile_mode seeded to 0, tapping the home toolbar's avatar starts the profile editor,
 * built here from that Intent. Its photo control is then expected to ask for content with
 * ACTION_GET_CONTENT, limited to three image MIME types.
 */
package com.welredor.app.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.profile.EditProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.dialog.CommentsFragment;

/** Outside profile mode 1, the home's avatar opens the profile editor; its photo is picked from the gallery, PNG and JPEG only. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {
    /**
     * profile_mode 0 is the setting under which the avatar tap is expected to start
     * EditProfileActivity.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSeedSettings("{\"profile_mode\":0}");

    @Test
    public void photoOpensGalleryPicker() {
        CommentsFragment home = TestBackend.home();
        home.binding.toolbar.avatar.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        screen.binding.photo.performClick();
        // The picker is started for a result, so it is read with getNextStartedActivityForResult;
        // assertArrayEquals also fixes the order of the three MIME types.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertArrayEquals(new String[]{"image/png", "image/jpg", "image/jpeg"},
                started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }
}
