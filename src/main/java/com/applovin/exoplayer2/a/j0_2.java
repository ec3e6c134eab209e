/*
 * Captures an owner, a decoder name and two long times. When invoked, kind 0 passes them with the
 * b_2 argument to a_2.t, and other kinds report an audio decoder initialization to an
 * AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class j0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int kind;
    public final Object owner;
    public final String name;
    public final long startTime;
    public final long endTime;

    public j0_2(Object owner, String name, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            // Reports the decoder initialization in the deprecated and the current form.
            default: {
                // Other kinds require owner to be an EventTime. The three-argument form receives
                // only endTime, so startTime reaches the listener only through the four-argument
                // form.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) owner;
                AnalyticsListener analyticsListener = (AnalyticsListener) object;
                analyticsListener.onAudioDecoderInitialized(eventTime, this.name, this.endTime);
                analyticsListener.onAudioDecoderInitialized(eventTime, this.name, this.startTime, this.endTime);
                break;
            }
            case 0: {
                a_2.t((b_2.a_2) owner, this.name, this.startTime, this.endTime, (b_2) object);
            }
        }
    }
}
