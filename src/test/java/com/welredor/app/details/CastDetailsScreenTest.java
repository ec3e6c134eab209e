package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.casts.CastDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import credits.CastMember;

/** J58: the seed cast member fills name, biography, "Actress" and birth place. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    @Test
    public void seedCastMemberFillsTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class)
                .putExtra("cast", new Gson().fromJson("{\"id\":1,\"name\":\"Ada Marsh\"}", CastMember.class));
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.biographyText.getText().length() > 0);
        assertEquals("Ada Marsh", activity.binding.nameText.getText().toString());
        assertEquals("Stage and screen actor.", activity.binding.biographyText.getText().toString());
        assertEquals("Actress", activity.binding.genderText.getText().toString());
        assertEquals("Leeds", activity.binding.birthPlaceText.getText().toString());
    }
}
