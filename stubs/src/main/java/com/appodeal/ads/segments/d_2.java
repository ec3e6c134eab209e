// Stand-in for the Appodeal SDK's segment rule checks (R8 name d_2): d() is true when the value
// equals the rule's value, f() when it differs.
package com.appodeal.ads.segments;

import java.util.Objects;

public class d_2 {
    public static boolean d(i_2 rule, Object value) {
        return Objects.equals(rule.value, value);
    }

    public static boolean f(i_2 rule, Object value) {
        return !d(rule, value);
    }
}
