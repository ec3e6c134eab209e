package encoders;

/**
 * BouncyCastle's hex encoder (org.bouncycastle.util.encoders.Hex) under the name the code imports.
 */
public final class Hex {
    public static byte[] encode(byte[] data) {
        return org.bouncycastle.util.encoders.Hex.encode(data);
    }

    private Hex() {
    }
}
