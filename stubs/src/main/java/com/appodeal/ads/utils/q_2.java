// Stand-in for an Appodeal SDK internal (R8 name q_2): its nested listener b_2 is told when an
// event has been handled.
package com.appodeal.ads.utils;

public class q_2 {
    public interface b_2 {
        void onHandled();
    }
}
