package com.welredor.app.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welredor.app.ui.profile.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J110: the account photo is picked from the gallery, PNG and JPEG only. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {

    @Test
    public void photoOpensGalleryPicker() {
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        screen.binding.photo.performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertArrayEquals(new String[]{"image/png", "image/jpg", "image/jpeg"},
                started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }
}
