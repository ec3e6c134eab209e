package android.support.v4.media.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers of the app that the shrinker moved into this package.
 */
public final class f_2 {
    private f_2() {
    }

    /** A map of the two header pairs, e.g. for a Volley request's getHeaders. */
    public static Map<String, String> g(String key1, String value1, String key2, String value2) {
        Map<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static StringBuilder e(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
