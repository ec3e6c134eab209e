package androidx.appcompat.widget;

/**
 * Counter arithmetic the shrinker moved out of the 3-D Secure char[] helpers; its results only
 * feed the branch counters.
 */
public final class d_2 {
    private d_2() {
    }

    /** Counter step: a + b * c * d. */
    public static int b(int a, int b, int c, int d) {
        return a + b * c * d;
    }
}
