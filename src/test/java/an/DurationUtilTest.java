/*
 * Checks the encoded long that toDurationSaturated returns: nanoseconds shifted left one bit for
 * small values, milliseconds shifted with the low bit set beyond that range, and a clamp at the
 * extremes. It also checks a round trip through convertDuration.
 */
package an;

import static org.junit.Assert.assertEquals;

import kotlin.time.DurationUnit;

import org.junit.Test;

public class DurationUtilTest {

    @Test
    public void valuesInNanosecondRangeAreNanosecondsShiftedWithLowBitZero() {
        // 5 s is 5,000,000,000 ns, doubled by the shift to 10,000,000,000; -1,500 µs is -1,500,000
        // ns, giving -3,000,000.
        assertEquals(10_000_000_000L, DurationUtilKtKt.toDurationSaturated(5L, DurationUnit.SECONDS));
        assertEquals(-3_000_000L, DurationUtilKtKt.toDurationSaturated(-1_500L, DurationUnit.MICROSECONDS));
    }

    @Test
    public void valuesPastNanosecondRangeAreMillisecondsWithLowBitOne() {
        // 100000 days is past the ~53375 days that fit in nanoseconds.
        long millis = 100_000L * 86_400_000L;
        assertEquals((millis << 1) + 1, DurationUtilKtKt.toDurationSaturated(100_000L, DurationUnit.DAYS));
        assertEquals((-millis << 1) + 1, DurationUtilKtKt.toDurationSaturated(-100_000L, DurationUnit.DAYS));
    }

    @Test
    public void hugeValuesClampToHalfTheLongRangeInMilliseconds() {
        assertEquals(Long.MAX_VALUE, DurationUtilKtKt.toDurationSaturated(Long.MAX_VALUE, DurationUnit.DAYS));
        // Long.MIN_VALUE days clamps to Long.MIN_VALUE / 2 + 1 ms before the shift and low bit,
        // while Long.MAX_VALUE days comes out exactly as Long.MAX_VALUE.
        assertEquals(((Long.MIN_VALUE / 2 + 1) << 1) + 1,
                DurationUtilKtKt.toDurationSaturated(Long.MIN_VALUE, DurationUnit.DAYS));
    }

    @Test
    public void convertDurationGoesBothWays() {
        assertEquals(2_000L, DurationConvertKtKt.convertDuration(2L, DurationUnit.SECONDS, DurationUnit.MILLISECONDS));
        assertEquals(2L, DurationConvertKtKt.convertDuration(2_000L, DurationUnit.MILLISECONDS, DurationUnit.SECONDS));
    }
}
