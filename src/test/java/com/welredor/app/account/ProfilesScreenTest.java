/*
 * open saves an account holding the given number of profiles, then taps the home's avatar. It
 * follows the started Intent to UserProfiles and builds that screen, idling the main looper before
 * returning it. The test then checks the limit on adding a profile.
 */
package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.users.UserProfiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import account.SubscriptionCode;
import app.dialog.CommentsFragment;
import managers.AuthManager;

/** The home's avatar opens the "who's watching" screen; its limit on adding a profile (picking one: account.ProfilePickTest). */
@RunWith(RobolectricTestRunner.class)
public class ProfilesScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSeedSettings("{}");

    /**
     * Writes the profiles JSON by hand, with ids and names counting from 1. For example, open(2)
     * gives
     * {"profiles":[{"id":1,"name":"P1","avatar":"a1.png"},{"id":2,"name":"P2","avatar":"a2.png"}]}.
     * Gson reads this into SubscriptionCode, and AuthManager saves it as the account.
     */
    private static UserProfiles open(int profiles) {
        StringBuilder json = new StringBuilder("{\"profiles\":[");
        for (int i = 1; i <= profiles; i++) {
            // A comma goes only before entries after the first, so the array stays valid JSON;
            // with 0 profiles it is empty.
            json.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"P").append(i)
                    .append("\",\"avatar\":\"a").append(i).append(".png\"}");
        }
        Context context = RuntimeEnvironment.getApplication();
        new AuthManager(context).saveAccount(new Gson().fromJson(json.append("]}").toString(), SubscriptionCode.class));
        // In profile mode 1 (the seed's), the home's avatar opens the profile list.
        CommentsFragment home = TestBackend.home();
        home.binding.toolbar.avatar.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void noSixthProfile() {
        UserProfiles screen = open(5);
        screen.findViewById(R.id.profiles_add).performClick();
        // At five profiles, the add button only shows the limit toast, trailing space included,
        // and addProfileEvent.c stays null.
        assertEquals("You cannot Create More than 5 profiles ", ShadowToast.getTextOfLatestToast());
        assertNull(screen.viewModel.addProfileEvent.c);
    }
}
