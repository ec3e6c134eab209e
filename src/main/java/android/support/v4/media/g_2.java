package android.support.v4.media;

/**
 * String helper of the merged code: j appends a number to a message.
 */
public final class g_2 {
    public static String j(String message, int value) {
        return message + value;
    }

    private g_2() {
    }
}
