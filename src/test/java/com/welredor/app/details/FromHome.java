package com.welredor.app.details;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.TestBackend;

import org.robolectric.Robolectric;

import app.dialog.CommentsFragment;

/**
 * The details screens as a user reaches them: the main screen's home, the first card of one of
 * its rows tapped, and the screen that tap started, built from the started Intent.
 */
final class FromHome {
    private FromHome() {
    }

    /** The home with the row rowId filled; taps its first card and returns the screen it opened. */
    static <A extends Activity> A open(int rowId, Class<A> screen) throws InterruptedException {
        CommentsFragment home = TestBackend.home();
        RecyclerView row = home.requireView().findViewById(rowId);
        TestBackend.await(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0);
        while (shadowOf(home.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        tap(TestBackend.firstRow(row));
        Intent[] opened = new Intent[1];
        TestBackend.await(() -> (opened[0] = shadowOf(home.requireActivity()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(screen, opened[0]).setup().get();
    }

    /** Clicks the card's first view that takes clicks. */
    private static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
