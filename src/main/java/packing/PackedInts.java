package packing;

/**
 * Two ints packed in one long (high word, low word). DEFAULT is the pair (0, 0).
 */
public final class PackedInts {
    public static final long DEFAULT = 0L;

    private PackedInts() {
    }
}
