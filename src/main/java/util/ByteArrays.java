package util;

/**
 * BouncyCastle's array helpers (org.bouncycastle.util.Arrays) under the name the code imports.
 */
public final class ByteArrays {
    public static byte[] copy(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    private ByteArrays() {
    }
}
