package androidx.appcompat.widget;

/**
 * Counter arithmetic the shrinker moved out of the 3-D Secure request code; its results only feed
 * the branch counters.
 */
public final class CounterMath {
    private CounterMath() {
    }

    /** Counter step: a + b * c * d. */
    public static int combine(int a, int b, int c, int d) {
        return a + b * c * d;
    }
}
