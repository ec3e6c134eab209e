package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds an event-time object, a long and a selector. invoke sends them to a_2.j with a b_2
 * listener when the selector is 0, and for any other value to
 * AnalyticsListener.onSeekBackIncrementChanged.
 */
public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
   public final int c;
   public final Object e;
   public final long d;

   /**
    * The constructor takes target, value and kind in that order, which differs from the field
    * order.
    */
   public t_2(Object target, long position, int kind) {
       this.c = kind;
       this.e = target;
      this.d = position;
   }

   @Override
   public final void invoke(Object p1) {
        switch(this.c) {
            case 0:
                a_2.j((b_2.a_2) this.e, this.d, (b_2) p1);
                return;
            case 1:
            default:
                ((AnalyticsListener) p1).onSeekBackIncrementChanged((AnalyticsListener.EventTime) this.e, this.d);
        }
   }
}
