package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an_2;

/**
 * Captures an event time, a reason and the old and new positions, and on invoke passes them with
 * the b_2 listener to a_2.f0 in the order event time, reason, old, new.
 */
public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
   public final b_2.a_2 c;
   public final int d;
   public final an_2.e_2 e;
   public final an_2.e_2 f;

   /**
    * The arguments arrive as old, new and reason, but reason is stored in d, ahead of the
    * positions.
    */
   public s_2(b_2.a_2 listener,
              an_2.e_2 oldPosition, an_2.e_2 newPosition, int reason)
   {
      this.c = listener;
      this.d = reason;
      this.e = oldPosition;
      this.f = newPosition;
   }

   @Override
   public final void invoke(Object p1) {
      a_2.f0(this.c, this.d, this.e, this.f, (b_2) p1);
   }
}
