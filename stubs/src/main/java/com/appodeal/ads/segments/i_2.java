// Stand-in for the Appodeal SDK's segment rule (R8 name i_2): the value a user property is
// compared with.
package com.appodeal.ads.segments;

public class i_2 {
    public final Object value;

    public i_2(Object value) {
        this.value = value;
    }
}
