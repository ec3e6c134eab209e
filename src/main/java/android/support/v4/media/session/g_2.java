package android.support.v4.media.session;

/**
 * Small helper of the app that the shrinker moved into this package.
 */
public final class g_2 {
    private g_2() {
    }

    /** The key of the next page: key + step, e.g. page 2 after page 1. */
    public static Integer i(Integer key, int step) {
        return key + step;
    }
}
