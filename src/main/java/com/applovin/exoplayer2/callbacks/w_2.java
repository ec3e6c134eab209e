package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

/**
 * Holds an event time, an exception and a selector. invoke passes the first two, with the b_2
 * listener, to a_2.K when the selector is 0 and to a_2.T for any other value.
 */
public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
   public final int c;
   public final b_2.a_2 d;
   public final Exception e;

   public w_2(b_2.a_2 listener, Exception error, int kind)
   {
       this.c = kind;
       this.d = listener;
       this.e = error;
   }

   @Override
   public final void invoke(Object p1) {
        switch(this.c) {
            case 0:
                a_2.K(this.d, this.e, (b_2) p1);
                return;
            case 1:
            default:
                a_2.T(this.d, this.e, (b_2) p1);
                return;
        }
   }
}
