package util;

/**
 * BouncyCastle's string helpers (org.bouncycastle.util.Strings) under the name the code imports.
 */
public final class Strings {
    public static final String lineSeparator = org.bouncycastle.util.Strings.lineSeparator();

    public static String fromByteArray(byte[] bytes) {
        return org.bouncycastle.util.Strings.fromByteArray(bytes);
    }

    private Strings() {
    }
}
