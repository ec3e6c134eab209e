/*
 * Opens the cast details screen from the home's cast list through a TestBackend with settings and
 * a verified state. It then checks the name, biography, gender label and birth place bound from
 * the seed cast member. The wait on the biography comes first, so the other fields are read only
 * once the screen has bound its data.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.casts.CastDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's cast card opens the seed cast member, who fills name, biography, "Actress" and birth place. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void seedCastMemberFillsTheScreen() throws Exception {
        CastDetailsActivity activity = FromHome.open(R.id.casters_list, CastDetailsActivity.class);
        TestBackend.await(() -> activity.binding.biographyText.getText().length() > 0);
        assertEquals("Ada Marsh", activity.binding.nameText.getText().toString());
        assertEquals("Stage and screen actor.", activity.binding.biographyText.getText().toString());
        // The gender shows as a readable label, "Actress", not as a raw code.
        assertEquals("Actress", activity.binding.genderText.getText().toString());
        assertEquals("Leeds", activity.binding.birthPlaceText.getText().toString());
    }
}
