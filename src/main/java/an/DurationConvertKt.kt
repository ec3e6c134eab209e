/*
 * Converts a count between duration units through TimeUnit.convert, which clamps overflow.
 */
package an

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
