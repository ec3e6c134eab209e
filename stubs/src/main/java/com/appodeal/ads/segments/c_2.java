// Stand-in for the Appodeal SDK's segment rule matcher (R8 name c_2).
package com.appodeal.ads.segments;

public interface c_2 {
    boolean a(i_2 rule, Object value);
}
