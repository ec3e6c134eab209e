package text;

/**
 * A text range packed in one long: the start in the high 32 bits and the (exclusive) end in the
 * low 32 bits, as range.RangePacker.pack writes it.
 */
public final class TextRanges {
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    private TextRanges() {
    }
}
