/*
 * Starts the app from its launcher under Robolectric and follows it to the main screen. The splash
 * activity runs until it starts another activity, and that intent is checked to target
 * BaseActivity. BaseActivity is then built from the intent, and the test checks that its home
 * fragment and navigation view exist. No backend is started, so the splash screen reaches the main
 * screen through its failure path.
 */
package com.welredor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommentsFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithHome() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen asks the backend for the settings first; without one it opens the
        // main screen once the request fails.
        for (int wait = 0; wait < 1000 && shadowOf(splash).peekNextStartedActivity() == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This takes the intent that the peek in the loop only looked at.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the splash screen's intent hands its extras on to the main screen.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // Idling runs the fragment transactions committed during setup before the fragment is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName()));
        assertNotNull(main.findViewById(R.id.navigation));
    }
}
