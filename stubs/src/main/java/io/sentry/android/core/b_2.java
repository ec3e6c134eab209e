// Stands in for the activity frames tracker of sentry-android-core (R8-renamed), which the build
// does not carry: it counts the frames of tracked activities through AndroidX FrameMetricsAggregator
// and keeps the frame measurements of finished transactions by their id.
package io.sentry.android.core;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.protocol.MeasurementValue;
import io.sentry.protocol.SentryId;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {

    /** Frame counts at one moment: a total, b slow (over 16 ms), c frozen (over 700 ms). */
    public static final class a_2 {
        public final int a;
        public final int b;
        public final int c;

        public a_2(int total, int slow, int frozen) {
            this.a = total;
            this.b = slow;
            this.c = frozen;
        }
    }

    public final FrameMetricsAggregator aggregator = new FrameMetricsAggregator();
    public final SentryOptions b;
    /** Frame measurements per finished transaction. */
    public final Map<SentryId, Map<String, MeasurementValue>> c = new ConcurrentHashMap<>();
    /** Frame counts taken when each tracked activity started. */
    public final Map<Activity, a_2> d = new WeakHashMap<>();

    public b_2(SentryOptions options) {
        this.b = options;
    }

    /** Whether frames can be counted on this device (frame metrics exist from API 24). */
    public boolean c() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** Runs the task on the main thread; a failure is logged with the label when there is one. */
    public void d(Runnable task, String label) {
        Runnable guarded = () -> {
            try {
                task.run();
            } catch (Throwable error) {
                if (label != null && b != null) {
                    b.getLogger().log(SentryLevel.WARNING, "Failed to execute " + label);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            new Handler(Looper.getMainLooper()).post(guarded);
        }
    }

    /** Current frame counts over every tracked activity, or null when none are recorded. */
    public synchronized a_2 b() {
        SparseIntArray[] metrics = aggregator.getMetrics();
        if (metrics == null || metrics.length == 0 || metrics[FrameMetricsAggregator.TOTAL_INDEX] == null) {
            return null;
        }
        SparseIntArray durations = metrics[FrameMetricsAggregator.TOTAL_INDEX];
        int total = 0;
        int slow = 0;
        int frozen = 0;
        for (int i = 0; i < durations.size(); i++) {
            int durationMs = durations.keyAt(i);
            int frames = durations.valueAt(i);
            total += frames;
            if (durationMs > 700) {
                frozen += frames;
            } else if (durationMs > 16) {
                slow += frames;
            }
        }
        return new a_2(total, slow, frozen);
    }

    /** Stops counting the frames of the activity. */
    public synchronized void e(Activity activity) {
        aggregator.remove(activity);
    }
}
