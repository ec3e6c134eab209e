package com.welredor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.Server;
import java.util.List;

/**
 * The README's start command: starts the backend stand-in on a free loopback port and points the app
 * at it, then plays the host's part, starting the launcher under Robolectric and following each
 * screen it opens, and prints what each one shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Server server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        try {
            follow();
        } finally {
            server.stop();
        }
    }

    private void follow() {
        Intent intent = new Intent();
        Class<? extends Activity> screen = SplashActivity.class;
        for (int step = 0; screen != null && step < 5; step++) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // A screen may wait for the backend before it opens the next one (the splash screen
            // loads the settings), so the main looper runs for up to three seconds.
            for (int wait = 0; wait < 300 && shadowOf(activity).peekNextStartedActivity() == null; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("== " + screen.getSimpleName() + ": " + String.join(" | ", texts));
            intent = shadowOf(activity).getNextStartedActivity();
            screen = null;
            if (intent != null && intent.getComponent() != null) {
                try {
                    screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            System.out.println("   next: " + (screen == null ? "none" : screen.getSimpleName()));
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
