/*
 * Drives phone sign-in from the login screen. openFromLogin follows the Intent that the login's
 * phone button starts. sendCode fills a fixed number, taps send and drains the main looper. The
 * tests then check the verification id, the toast or the screen started.
 * PhoneAuthProvider.sendNextCode sets the id the next send delivers, and
 * FirebaseAuth.acceptNextSignIn sets the account the next verify signs in, so each is called
 * before the tap it serves.
 */
package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.users.PhoneAuthActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From the login screen, a phone number gets a code, and the code signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /**
     * Asserts that the phone button started PhoneAuthActivity, then builds that activity from the
     * same Intent so any extras the login added reach it; setup() takes it through create, start
     * and resume.
     */
    private static PhoneAuthActivity openFromLogin() {
        LoginActivity login = AccountScreens.login();
        login.binding.phoneButton.performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneAuthActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneAuthActivity.class, started).setup().get();
    }

    private static void sendCode(PhoneAuthActivity activity) {
        activity.binding.phone.setText("+441234567890");
        activity.binding.sendCode.performClick();
        // Idling runs the callbacks the send posted, so the verification id and any toast are in
        // place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sentCodeSignsInAndOpensTheMainScreen() {
        PhoneAuthActivity activity = openFromLogin();
        PhoneAuthProvider.sendNextCode("verification-1");
        sendCode(activity);
        assertEquals("verification-1", activity.verificationId);

        FirebaseAuth.acceptNextSignIn("uid-1", "+441234567890");
        activity.binding.code.setText("123456");
        activity.binding.verify.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A verified code starts BaseActivity and finishes the phone screen.
        assertEquals(BaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondSendDuringTheCountdownOnlyAsksToWait() {
        PhoneAuthActivity activity = openFromLogin();
        PhoneAuthProvider.sendNextCode("verification-1");
        sendCode(activity);
        PhoneAuthProvider.sendNextCode("verification-2");
        // This send falls inside the countdown the first one started: verificationId keeps
        // verification-1 and the only effect is the countdown_wait toast.
        sendCode(activity);
        assertEquals("verification-1", activity.verificationId);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.welredor.app.R.string.countdown_wait), ShadowToast.getTextOfLatestToast());
        // Sets what the next send delivers back to null once the test is done with verification-2.
        PhoneAuthProvider.sendNextCode(null);
    }

    @Test
    public void verifyWithAnEmptyPhoneFieldOnlyToasts() {
        // Only a code is typed, so verify stops at the phone_is_empty toast and starts no screen.
        PhoneAuthActivity activity = openFromLogin();
        activity.binding.code.setText("123456");
        activity.binding.verify.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.welredor.app.R.string.phone_is_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
