package an

import kotlin.time.DurationUnit

fun Long.toDurationSaturated(unit: DurationUnit): Long {
    // Largest value kept in nanoseconds, expressed in [unit]
    val maxNs = convertDuration(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    // Halving Long.MAX_VALUE keeps (result shl 1) + 1 inside Long range.
    val maxMs = Long.MAX_VALUE / 2
    // The lowest bit tells nanoseconds (0) from milliseconds (1)
    return if (this in -maxNs..maxNs) {
        val result = convertDuration(this, unit, DurationUnit.NANOSECONDS)
        result shl 1
    } else {
        // Values outside the nanosecond range fall back to clamped milliseconds.
        val result = convertDuration(this, unit, DurationUnit.MILLISECONDS).coerceIn(-maxMs, maxMs)
        (result shl 1) + 1
    }
}
