package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.welredor.app.R;
import com.welredor.app.TestBackend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.dialog.CommentsFragment;

/** The home header's overlay darkens as the rows scroll, up to its full colour; the toolbar's toggle opens the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderScrollTest {

    @Test
    public void overlayAlphaFollowsScroll() {
        CommentsFragment home = TestBackend.home();
        View root = home.requireView();
        // Rows tall enough to scroll past the header.
        ((ViewGroup) root.findViewById(R.id.home_content)).addView(new View(home.requireContext()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = root.findViewById(R.id.header_overlay);

        home.binding.scrollView.scrollTo(0, 100);
        drawFrame(home);
        assertEquals(0x5A070707, ((ColorDrawable) overlay.getBackground()).getColor());

        home.binding.scrollView.scrollTo(0, 300);
        drawFrame(home);
        assertEquals(0xE6070707, ((ColorDrawable) overlay.getBackground()).getColor());
    }

    @Test
    public void toolbarToggleOpensDrawer() {
        CommentsFragment home = TestBackend.home();
        Toolbar toolbar = home.requireView().findViewById(R.id.home_toolbar);
        assertFalse(home.navigation.drawer.isDrawerOpen(GravityCompat.START));

        ((View) ReflectionHelpers.getField(toolbar, "mNavButtonView")).performClick();
        // The drawer slides in: let its animation time pass, then run its next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.navigation.drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.navigation.drawer.isDrawerOpen(GravityCompat.START));
    }

    /** What the window does on its next frame after a scroll: tell the scroll-changed listeners. */
    private static void drawFrame(CommentsFragment home) {
        assertTrue(home.binding.scrollView.getScrollY() > 0);
        ReflectionHelpers.callInstanceMethod(home.binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
