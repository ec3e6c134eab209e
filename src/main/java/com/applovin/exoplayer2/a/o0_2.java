/*
 * Stores a target, an int and a long so that one listener-set event can hand the same values to
 * each listener it is invoked with. Kind 0 routes through the static helper a_2.C with the stored
 * target as event time; any other kind calls onDroppedVideoFrames on the listener directly.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds one target plus an int and a long: the event time and the dropped-frame count and time.
 */
public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final long longValue;
    public final int intValue;

    /**
     * Parameters run target, intValue, kind, longValue; swapping the two int arguments at a call
     * site compiles yet misroutes the event.
     */
    public o0_2(final Object target, final int intValue, final int kind, final long longValue) {
        this.kind = kind;
        this.target = target;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public final void invoke(final Object o) {
        switch (kind) {
            case 0: {
                b_2.a_2 eventTime = (b_2.a_2) this.target;
                b_2 listener = (b_2) o;
                // The listener is passed last, after the two stored values.
                a_2.C(eventTime, intValue, longValue, listener);
                return;
            }
            default:
                ((AnalyticsListener) o).onDroppedVideoFrames((AnalyticsListener.EventTime) target, intValue, longValue);
                return;
        }
    }
}
