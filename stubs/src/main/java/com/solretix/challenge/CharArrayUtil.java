// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): turns challenge input into a char array (so it can be wiped after sending).
package com.solretix.challenge;

public final class CharArrayUtil {
    private CharArrayUtil() {
    }

    public static char[] toCharArray(String value) {
        return value == null ? new char[0] : value.toCharArray();
    }
}
