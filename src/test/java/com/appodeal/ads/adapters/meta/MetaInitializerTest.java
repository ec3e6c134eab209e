/*
 * Checks MetaInitializer.initialize2. While initialization is running, each caller's listener is
 * queued. When the main looper runs, every queued listener gets its success. A caller that arrives
 * after that is told at once, without a new start. The initializing flag and the callbacks list
 * are read directly to show that this state is reset.
 */
package com.appodeal.ads.adapters.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MetaInitializerTest {

    @Test
    public void queuedCallersAreAllToldAndALaterCallerAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        MetaInitializer initializer = new MetaInitializer();
        AtomicInteger successes = new AtomicInteger();
        // The same listener is passed in all three calls. successes counts its success callbacks,
        // and the second lambda ignores failures.
        MetaNetwork.a listener = new MetaNetwork.a(successes::incrementAndGet, () -> { });

        initializer.initialize2(context, "appodeal", listener);
        // This second call comes while initialization is running, so it is queued and not started.
        // That is why no success has been counted yet.
        initializer.initialize2(context, "", listener);
        assertTrue(initializer.initializing);
        assertEquals(0, successes.get());

        ShadowLooper.idleMainLooper();
        assertTrue(initializer.isInitialized());
        assertEquals(2, successes.get());
        assertTrue(initializer.callbacks.isEmpty());

        // The network is already initialized, so the callback runs synchronously. The count
        // reaches 3 without idling the looper.
        initializer.initialize2(context, "appodeal", listener);
        assertEquals(3, successes.get());
        assertFalse(initializer.initializing);
        assertTrue(initializer.callbacks.isEmpty());
    }
}
