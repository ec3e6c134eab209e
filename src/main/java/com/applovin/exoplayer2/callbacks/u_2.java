package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds an event-time object, an int, a long and a selector. For selector 0, invoke passes the int
 * and the long to a_2.U. For any other selector, it reports the int as an audio session id to an
 * AnalyticsListener.
 */
public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
   public final int c;
   public final Object f;
   public final int d;
   public final long e;

   public u_2(Object target, int index, int kind, long timestamp) {
       this.c = kind;
       this.f = target;
      this.d = index;
      this.e = timestamp;
   }

   @Override
   public final void invoke(Object para) {
       int index = this.d;

        switch(this.c) {
            case 0:
                a_2.U((b_2.a_2) this.f, index, this.e, (b_2) para);
                return;
            default:
                // This branch does not use the long timestamp.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.f;
                ((AnalyticsListener) para).onAudioSessionIdChanged(eventTime, index);
        }
   }
}
